package com.bralerex.pokemonpass.infrastructure.data.crypto;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0004J\u0018\u0010\b\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0004\u00a8\u0006\t"}, d2 = {"Lcom/bralerex/pokemonpass/infrastructure/data/keystore/UserInfoEncryptUtils;", "", "()V", "decryptInfo", "", "context", "Landroid/content/Context;", "text", "encryptInfo", "Houndour_release"})
public final class UserInfoEncryptor {
    public static final com.bralerex.pokemonpass.infrastructure.data.crypto.UserInfoEncryptor instance = new UserInfoEncryptor();
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String encryptInfo(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    java.lang.String text) {
        return new KeystoreHelper(context).encryptString(KeystoreHelper.Companion.userInfoAlias(), text);
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String decryptInfo(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    java.lang.String text) {
        return new KeystoreHelper(context).decryptString(KeystoreHelper.Companion.userInfoAlias(), text);
    }
    
    private UserInfoEncryptor() {
        super();
    }
}
