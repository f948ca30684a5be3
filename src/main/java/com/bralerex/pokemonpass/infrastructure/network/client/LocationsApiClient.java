/*
 * Declares one Retrofit GET that emits a list of LocationsModel. @Url is used as-is when absolute,
 * or else resolved against the base URL.
 */
package com.bralerex.pokemonpass.infrastructure.network.client;

import com.bralerex.pokemonpass.domain.model.LocationsModel;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

import java.util.List;

public interface LocationsApiClient {
   @GET
   Observable<List<LocationsModel>> getLocations(@Url String url);
}
