/*
 * Passes each Response through unchanged: apply returns the very object it gets, so a stream
 * mapped with it keeps the same element. The shared INSTANCE, behind a private constructor, is the
 * only way to obtain one.
 */
package com.bralerex.pokemonpass.infrastructure.ui.signin;

import com.bralerex.pokemonpass.domain.model.AuthResponseTicket;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Hands the authorisation response on as it came: its status and Set-Cookie header are read by
 * the sign-in steps that follow.
 */
public final class ResponseTicketMapper implements Function<Response<AuthResponseTicket>, Response<AuthResponseTicket>> {
    public static final ResponseTicketMapper INSTANCE = new ResponseTicketMapper();

    private ResponseTicketMapper() {
    }

    @Override
    public Response<AuthResponseTicket> apply(Response<AuthResponseTicket> response) {
        return response;
    }
}
