package com.bralerex.pokemonpass.infrastructure.network.authentication;

import kotlin.Metadata;

import okhttp3.Request;
import okhttp3.Response;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\t"}, d2 = {"Lcom/bralerex/pokemonpass/infrastructure/network/authentication/SignInInterceptor;", "Lokhttp3/Interceptor;", "token", "", "(Ljava/lang/String;)V", "intercept", "Lokhttp3/Response;", "chain", "Lokhttp3/Interceptor$Chain;", "Houndour_release"})
public final class SignInInterceptor implements okhttp3.Interceptor {
    private final java.lang.String token;
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public okhttp3.Response intercept(@org.jetbrains.annotations.NotNull()
    okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // the session cookie is only sent once a token is known
        if (token.length() != 0) {
            requestBuilder.addHeader("Cookie", "JSESSIONID=" + token);
        }
        Response response = chain.proceed(requestBuilder.build());
        return response;
    }
    
    public SignInInterceptor(@org.jetbrains.annotations.NotNull()
    java.lang.String token) {
        super();
        this.token = token;
    }
}
