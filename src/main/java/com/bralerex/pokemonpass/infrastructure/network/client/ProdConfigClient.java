/*
 * Has the same two GETs as ConfigClient, a ConfigModel and a ConfigIndex list, each fetched from a
 * caller-supplied URL as an RxJava Observable.
 */
package com.bralerex.pokemonpass.infrastructure.network.client;

import com.bralerex.pokemonpass.domain.model.ConfigIndex;
import com.bralerex.pokemonpass.domain.model.ConfigModel;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

import java.util.List;

public interface ProdConfigClient {
    @GET
    Observable<ConfigModel> getRemoteConfig(@Url String url);

    @GET
    Observable<List<ConfigIndex>> getRemoteConfigIndex(@Url String url);
}
