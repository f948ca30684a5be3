/*
 * Stamps each outgoing request with a fixed dev storage host, an Amazon-format date and a content
 * hash, then signs it with an AWS Signature Version 4 signer for region us-east-1 and service s3.
 * Only the signed copy is passed down the OkHttp chain. A new signer is built on every call, and
 * the only state kept is the AccessConstants instance that supplies the two key strings.
 */
package com.bralerex.pokemonpass.infrastructure.network.authentication.awsAuthentication;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.babbel.mobile.android.commons.okhttpawssigner.OkHttpAwsV4Signer;
import com.bralerex.pokemonpass.infrastructure.constants.AccessConstants;
import com.bralerex.pokemonpass.infrastructure.utils.DateUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class AWSInterceptor implements Interceptor {
   public static final AWSInterceptor.Companion Companion = new AWSInterceptor.Companion((DefaultConstructorMarker)null);
   private final AccessConstants accessKey = new AccessConstants();

   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      // The host header is overwritten whatever URL the request targets. The content hash is taken
      // over an empty string, not over the request body.
      Request request = chain.request().newBuilder().header("host", "dev-main.storage.example").header("x-amz-date", DateUtils.INSTANCE.getDate(DateUtils.DateFormat.AMAZON_FORMAT)).header("x-amz-content-sha256", AWSAuthenticationUtils.INSTANCE.getSHA256("")).build();
      // Signs the request for S3 before passing it on
      OkHttpAwsV4Signer signer = new OkHttpAwsV4Signer("us-east-1", "s3");
      // The signer gets getDevGameCodeApiKey first and getAccess second, and its returned request
      // is the one that proceeds.
      Response response = chain.proceed(signer.sign(request, accessKey.getDevGameCodeApiKey(), this.accessKey.getAccess()));
      return response;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
