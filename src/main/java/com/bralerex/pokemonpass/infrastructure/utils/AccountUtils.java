package com.bralerex.pokemonpass.infrastructure.utils;

import java.util.List;

import kotlin.Metadata;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\u0006J\u0010\u0010\b\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\u0006R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\t"}, d2 = {"Lcom/bralerex/pokemonpass/infrastructure/utils/AccountUtils;", "", "()V", "FIRST_VALID_POSITION", "", "extractAccessToken", "", "response", "extractTicket", "Houndour_release"})
public final class AccountUtils {
    public static final com.bralerex.pokemonpass.infrastructure.utils.AccountUtils INSTANCE = new com.bralerex.pokemonpass.infrastructure.utils.AccountUtils();
    
    // Returns the part after the first '=' (up to any following '='), or null if there is none.
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String extractAccessToken(@org.jetbrains.annotations.NotNull()
    java.lang.String response) {
        List<String> parts = StringsKt.split(response, new String[]{"="}, false, 0);
        return parts.size() > 1 ? parts.get(1) : null;
    }
    
    // Reads the value of one '&'-separated key=value pair when the response holds more than one pair.
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String extractTicket(@org.jetbrains.annotations.NotNull()
    java.lang.String response) {
        List<String> pairs = StringsKt.split(response, new String[]{"&"}, false, 0);
        String ticket = null;
        if (pairs.size() > 1) {
            List<String> keyValue = StringsKt.split((CharSequence) kotlin.collections.CollectionsKt.firstOrNull(pairs), new String[]{"="}, false, 0);
            if (keyValue.size() > 1) {
                ticket = keyValue.get(1);
            }
        }
        return ticket;
    }
    
    private AccountUtils() {
        super();
    }
}
