package com.bralerex.pokemonpass.infrastructure.network.authentication;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\t\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\0 \u000b2\u00020\u0001:\u0001\u000bB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0005\u001a\u00020\u0006J\b\u0010\u0007\u001a\u00020\bH\u0002J\u0006\u0010\t\u001a\u00020\nR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f"}, d2 = {"Lcom/bralerex/pokemonpass/infrastructure/network/authentication/AuthenticationHelper;", "", "prefs", "Landroid/content/SharedPreferences;", "(Landroid/content/SharedPreferences;)V", "needReauthentication", "", "now", "", "saveLoginTimestamp", "", "Companion", "Houndour_release"})
public final class AuthenticationHelper {
    private final android.content.SharedPreferences prefs;
    private static final long AUTHENTICATION_TIMEOUT_MS = 1800000L;
    private static final java.lang.String LAST_SUCCESSFUL_LOGIN = "last_login";
    public static final com.bralerex.pokemonpass.infrastructure.network.authentication.AuthenticationHelper.Companion companion = new Companion();
    
    public final void saveLoginTimestamp() {
        prefs.edit().putLong(LAST_SUCCESSFUL_LOGIN, now()).apply();
    }
    
    public final boolean needReauthentication() {
        // a missing timestamp defaults to now, so no reauthentication is requested
        long lastLogin = prefs.getLong(LAST_SUCCESSFUL_LOGIN, now());
        return now() - lastLogin > AUTHENTICATION_TIMEOUT_MS;
    }
    
    private final long now() {
        return System.currentTimeMillis();
    }
    
    public AuthenticationHelper(@org.jetbrains.annotations.NotNull()
    android.content.SharedPreferences prefs) {
        super();
        this.prefs = prefs;
    }
    
    @kotlin.Metadata(mv = {1, 1, 13}, d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007"}, d2 = {"Lcom/bralerex/pokemonpass/infrastructure/network/authentication/AuthenticationHelper$Companion;", "", "()V", "AUTHENTICATION_TIMEOUT_MS", "", "LAST_SUCCESSFUL_LOGIN", "", "Houndour_release"})
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
