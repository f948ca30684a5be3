/*
 * Declares a Retrofit GET that starts authentication at a caller-supplied URL, with client_id and
 * redirect_uri sent as query parameters. The result is emitted once as an RxJava Single wrapping
 * the full Retrofit Response. DefaultImpls picks fallback values from a bit mask, and Companion is
 * a single shared instance.
 */
package com.bralerex.pokemonpass.infrastructure.network.client;

import com.bralerex.pokemonpass.domain.model.AuthResponseTicket;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AuthenticatorApiClient {
   AuthenticatorApiClient.Companion Companion = AuthenticatorApiClient.Companion.INSTANCE;

   @GET
   Single<Response<AuthResponseTicket>> startAuthentication(@Url String url, @Query("client_id") String clientId, @Query("redirect_uri") String redirectUri);

   final class DefaultImpls {
      // Fills in the default client id and redirect uri for the arguments flagged in mask
      @GET
      public static Single startAuthentication$default(AuthenticatorApiClient client, String url, String clientId, String redirectUri, int mask, Object handler) {
         // A non-null handler is rejected rather than forwarded.
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startAuthentication");
         }
         // Bit 2 swaps in the default client id and bit 4 the default redirect uri. For example,
         // mask 6 replaces both and mask 4 only the redirect uri; url always passes through.
         return client.startAuthentication(url, (mask & 2) != 0 ? "YOUR_CLIENT_ID" : clientId,
                 (mask & 4) != 0 ? "https://www.retail-app.example/retail" : redirectUri);
      }
   }

   public static final class Companion {
      static final AuthenticatorApiClient.Companion INSTANCE = new AuthenticatorApiClient.Companion();

      private Companion() {
      }
   }
}
