/*
 * Works like the dev interceptor, but sets the prod storage host header before signing the request
 * with an AWS Signature Version 4 signer for us-east-1 and s3. The x-amz-date and content-hash
 * headers are added first, so they are on the request that is handed to the signer. Each call
 * builds its own signer. AccessConstants is the only field and provides both key strings.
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

public final class AWSProdInterceptor implements Interceptor {
    public static final AWSProdInterceptor.Companion Companion = new AWSProdInterceptor.Companion((DefaultConstructorMarker)null);
    private final AccessConstants accessKey = new AccessConstants();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Any host header from the caller is replaced. The hash comes from an empty string
        // whatever the body holds.
        Request request = chain.request().newBuilder().header("host", "prod-main.storage.example").header("x-amz-date", DateUtils.INSTANCE.getDate(DateUtils.DateFormat.AMAZON_FORMAT)).header("x-amz-content-sha256", AWSAuthenticationUtils.INSTANCE.getSHA256("")).build();
        // Signs the request for S3 before passing it on
        OkHttpAwsV4Signer signer = new OkHttpAwsV4Signer("us-east-1", "s3");
        // The two key arguments come from getDevMacKey and getDevIv64GameDecoderKey, in that
        // order.
        Response sign = chain.proceed(signer.sign(request, this.accessKey.getDevMacKey(), this.accessKey.getDevIv64GameDecoderKey()));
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
