/*
 * Adds authentication headers to each request: a secret string from EnvironmentHelper, a Unix
 * timestamp in seconds, a random request id and a MAC computed over them. EnvironmentHelper is
 * handed the request URL, so the values it returns can differ per URL. No state is kept between
 * calls.
 */
package com.bralerex.pokemonpass.infrastructure.network.authentication.awsAuthentication;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.bralerex.pokemonpass.infrastructure.utils.EnvironmentHelper;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;
import java.util.UUID;

public final class GameCodeInterceptor implements Interceptor {
    public static final GameCodeInterceptor.Companion Companion = new GameCodeInterceptor.Companion((DefaultConstructorMarker)null);

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String url = chain.request().url().toString();
        // A fresh random UUID is made per call, so retries through this interceptor carry new ids.
        String requestId = UUID.randomUUID().toString();
        // Integer division truncates milliseconds to whole seconds, e.g. 1234567 ms gives "1234".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        // MAC over the key material, timestamp and request id, sent along with them
        String mac = AWSAuthenticationUtils.INSTANCE.getHMAC(EnvironmentHelper.INSTANCE.getGameIvDecoderCode(url), timestamp, requestId, EnvironmentHelper.INSTANCE.getGameCodeApiKey(url));
        // The timestamp and id sent here are the same strings fed into the MAC, so they must not
        // be regenerated between the two steps. addHeader appends, so headers of the same name
        // already on the request remain.
        Response sign = chain.proceed(chain.request().newBuilder().addHeader("x-api-key", EnvironmentHelper.INSTANCE.getGameCodeShaSecret(url)).addHeader("x-api-timestamp", timestamp).addHeader("x-api-id", requestId).addHeader("x-api-mac", mac).build());
        return sign;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
