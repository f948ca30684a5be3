/*
 * Declares four sign-in calls. Each takes its absolute URL through @Url and returns a Single of
 * the full Retrofit Response, so status codes, headers and redirects reach the caller instead of
 * becoming errors. DefaultImpls supplies default arguments for three of the calls, chosen by a bit
 * mask.
 */
package com.bralerex.pokemonpass.infrastructure.network.client;

import com.bralerex.pokemonpass.domain.model.AuthResponseTicket;
import com.bralerex.pokemonpass.domain.model.UserProfileModel;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The sign-in server's calls made within the session whose JSESSIONID cookie the client's
 * SignInInterceptor sends: login form ticket, credentials, access token and profile.
 */
public interface AuthenticatorJSessionApiClient {
   /**
    * Because the clients do not follow redirects, a 302 arrives as this Response. Its body() is
    * then null, and the answer is in the headers.
    */
   @GET
   Single<Response<AuthResponseTicket>> authenticate(@Url String url, @Query("service") String service);

   /**
    * service goes into the query string; the other arguments go into a form-encoded body.
    */
   @FormUrlEncoded
   @POST
   Single<Response<AuthResponseTicket>> login(@Url String url, @Query("service") String service, @Field("lt") String loginTicket, @Field("execution") String execution, @Field("_eventId") String eventId, @Field("username") String username, @Field("password") String password);

   /**
    * The body is left raw, so the caller parses the token itself.
    */
   @GET
   Single<Response<ResponseBody>> getAccessToken(@Url String url, @Query("client_id") String clientId, @Query("redirect_uri") String redirectUri, @Query("client_secret") String clientSecret, @Query("code") String code);

   @GET
   Single<Response<UserProfileModel>> getUserProfile(@Url String url, @Query("client_id") String clientId, @Query("access_token") String accessToken);

   final class DefaultImpls {
      // Fill in the defaults for the arguments flagged in mask, as AuthenticatorApiClient does
      public static Single login$default(AuthenticatorJSessionApiClient client, String url, String service, String loginTicket, String execution, String eventId, String username, String password, int mask, Object handler) {
         // Bit n of mask marks parameter n as omitted, counting url as 0. eventId is parameter 4,
         // so mask 16 (1 shl 4) sends "submit", and mask 0 sends eventId as given. handler is
         // never read.
         return client.login(url, service, loginTicket, execution, (mask & 16) != 0 ? "submit" : eventId, username, password);
      }

      public static Single getAccessToken$default(AuthenticatorJSessionApiClient client, String url, String clientId, String redirectUri, String clientSecret, String code, int mask, Object handler) {
         // clientId is parameter 1 (bit 2) and redirectUri is parameter 2 (bit 4), so mask 6
         // replaces both. clientSecret and code always pass through.
         return client.getAccessToken(url, (mask & 2) != 0 ? "YOUR_CLIENT_ID" : clientId,
                 (mask & 4) != 0 ? "https://www.retail-app.example/retail" : redirectUri, clientSecret, code);
      }

      public static Single getUserProfile$default(AuthenticatorJSessionApiClient client, String url, String clientId, String accessToken, int mask, Object handler) {
         // Only clientId, bit 2, has a default here.
         return client.getUserProfile(url, (mask & 2) != 0 ? "YOUR_CLIENT_ID" : clientId, accessToken);
      }
   }
}
