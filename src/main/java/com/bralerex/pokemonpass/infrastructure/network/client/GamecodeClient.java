/*
 * Declares one Retrofit GET that emits a single GameCode, fetched from a caller-supplied URL, as
 * an RxJava Single.
 */
package com.bralerex.pokemonpass.infrastructure.network.client;

import com.bralerex.pokemonpass.domain.model.GameCode;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface GamecodeClient {
   @GET
   Single<GameCode> getGameCode(@Url String url);
}
