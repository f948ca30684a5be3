/*
 * Declares two Retrofit GETs on caller-supplied URLs: one emits a single ConfigModel, the other a
 * list of ConfigIndex entries, each as an RxJava Observable.
 */
package com.bralerex.pokemonpass.infrastructure.network.client;

import com.bralerex.pokemonpass.domain.model.ConfigIndex;
import com.bralerex.pokemonpass.domain.model.ConfigModel;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

import java.util.List;

public interface ConfigClient {
   @GET
   Observable<ConfigModel> getRemoteConfig(@Url String url);

   @GET
   Observable<List<ConfigIndex>> getRemoteConfigIndex(@Url String url);
}
