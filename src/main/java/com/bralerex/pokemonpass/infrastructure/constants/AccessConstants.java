package com.bralerex.pokemonpass.infrastructure.constants;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b!\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002R\u0011\u0010\u0003\u001a\u00020\u0004¢\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u0011\u0010\u0007\u001a\u00020\u0004¢\u0006\b\n\0\u001a\u0004\b\b\u0010\u0006R\u0011\u0010\t\u001a\u00020\u0004¢\u0006\b\n\0\u001a\u0004\b\n\u0010\u0006R\u0011\u0010\u000b\u001a\u00020\u0004¢\u0006\b\n\0\u001a\u0004\b\f\u0010\u0006R\u0011\u0010\r\u001a\u00020\u0004¢\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u0006R\u0011\u0010\u000f\u001a\u00020\u0004¢\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0006R\u0011\u0010\u0011\u001a\u00020\u0004¢\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0006R\u0011\u0010\u0013\u001a\u00020\u0004¢\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0006R\u0011\u0010\u0015\u001a\u00020\u0004¢\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0006R\u0011\u0010\u0017\u001a\u00020\u0004¢\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0006R\u0011\u0010\u0019\u001a\u00020\u0004¢\u0006\b\n\0\u001a\u0004\b\u001a\u0010\u0006R\u0011\u0010\u001b\u001a\u00020\u0004¢\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u0006R\u0011\u0010\u001d\u001a\u00020\u0004¢\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u0006R\u0011\u0010\u001f\u001a\u00020\u0004¢\u0006\b\n\0\u001a\u0004\b \u0010\u0006R\u0011\u0010!\u001a\u00020\u0004¢\u0006\b\n\0\u001a\u0004\b\"\u0010\u0006R\u0011\u0010#\u001a\u00020\u0004¢\u0006\b\n\0\u001a\u0004\b$\u0010\u0006¨\u0006%", d2 = {"Lcom/bralerex/pokemonpass/infrastructure/common/utils/AccessConstants;", "", "()V", "access", "", "getAccess", "()Ljava/lang/String;", "devGameCodeApiKey", "getDevGameCodeApiKey", "devIv64GameDecoderKey", "getDevIv64GameDecoderKey", "devMacKey", "getDevMacKey", "devMacSalt", "getDevMacSalt", "devSsoSecret", "getDevSsoSecret", "gameCodeSecretDev", "getGameCodeSecretDev", "gameCodeSecretProd", "getGameCodeSecretProd", "prodAccess", "getProdAccess", "prodGameCodeApiKey", "getProdGameCodeApiKey", "prodIv64GameDecoderKey", "getProdIv64GameDecoderKey", "prodMacKey", "getProdMacKey", "prodMacSalt", "getProdMacSalt", "prodSecret", "getProdSecret", "prodSsoSecret", "getProdSsoSecret", "secret", "getSecret", "Houndour_release"})
public final class AccessConstants {
    private final String access = "ACCESS_PLACEHOLDER";
    private final String devGameCodeApiKey = "DEV_GAME_CODE_API_KEY_PLACEHOLDER";
    private final String devIv64GameDecoderKey = "DEV_IV64_GAME_DECODER_KEY_PLACEHOLDER";
    private final String devMacKey = "DEV_MAC_KEY_PLACEHOLDER";
    private final String devMacSalt = "DEV_MAC_SALT_PLACEHOLDER";
    private final String devSsoSecret = "DEV_SSO_SECRET_PLACEHOLDER";
    private final String gameCodeSecretDev = "GAME_CODE_SECRET_DEV_PLACEHOLDER";
    private final String gameCodeSecretProd = "GAME_CODE_SECRET_PROD_PLACEHOLDER";
    private final String prodAccess = "PROD_ACCESS_PLACEHOLDER";
    private final String prodGameCodeApiKey = "PROD_GAME_CODE_API_KEY_PLACEHOLDER";
    private final String prodIv64GameDecoderKey = "PROD_IV64_GAME_DECODER_KEY_PLACEHOLDER";
    private final String prodMacKey = "PROD_MAC_KEY_PLACEHOLDER";
    private final String prodMacSalt = "PROD_MAC_SALT_PLACEHOLDER";
    private final String prodSecret = "PROD_SECRET_PLACEHOLDER";
    private final String prodSsoSecret = "PROD_SSO_SECRET_PLACEHOLDER";
    private final String secret = "SECRET_PLACEHOLDER";

    public final String getAccess() {
        return this.access;
    }

    public final String getDevGameCodeApiKey() {
        return this.devGameCodeApiKey;
    }

    public final String getDevIv64GameDecoderKey() {
        return this.devIv64GameDecoderKey;
    }

    public final String getDevMacKey() {
        return this.devMacKey;
    }

    public final String getDevMacSalt() {
        return this.devMacSalt;
    }

    public final String getDevSsoSecret() {
        return this.devSsoSecret;
    }

    public final String getGameCodeSecretDev() {
        return this.gameCodeSecretDev;
    }

    public final String getGameCodeSecretProd() {
        return this.gameCodeSecretProd;
    }

    public final String getProdAccess() {
        return this.prodAccess;
    }

    public final String getProdGameCodeApiKey() {
        return this.prodGameCodeApiKey;
    }

    public final String getProdIv64GameDecoderKey() {
        return this.prodIv64GameDecoderKey;
    }

    public final String getProdMacKey() {
        return this.prodMacKey;
    }

    public final String getProdMacSalt() {
        return this.prodMacSalt;
    }

    public final String getProdSecret() {
        return this.prodSecret;
    }

    public final String getProdSsoSecret() {
        return this.prodSsoSecret;
    }

    public final String getSecret() {
        return this.secret;
    }
}
