/*
 * Each getter takes the URL being called and returns either a dev or a prod value from one shared
 * AccessConstants instance. The choice is made by a substring test on that URL. getServiceUri
 * ignores its argument and returns the same fixed address for every URL.
 */
package com.bralerex.pokemonpass.infrastructure.utils

import com.bralerex.pokemonpass.infrastructure.constants.AccessConstants

/**
 * Picks the dev or prod value of each key for the URL being called: a URL that names a dev host
 * gets the dev values, any other URL the prod (release) ones.
 */
object EnvironmentHelper {
    private const val SERVICE_URI = "https://www.retail-app.example/retail"
    private val constants = AccessConstants()

    /**
     * A case-sensitive substring test that looks anywhere in the URL, whether host, path or query;
     * "DEV" does not match.
     */
    private fun isDev(url: String) = url.contains("dev")

    fun getServiceUri(url: String): String = SERVICE_URI

    fun getSsoSecret(url: String): String = if (isDev(url)) constants.devSsoSecret else constants.prodSsoSecret

    fun getGameCodeApiKey(url: String): String = if (isDev(url)) constants.devGameCodeApiKey else constants.prodGameCodeApiKey

    fun getGameIvDecoderCode(url: String): String = if (isDev(url)) constants.devIv64GameDecoderKey else constants.prodIv64GameDecoderKey

    fun getGameCodeShaSecret(url: String): String = if (isDev(url)) constants.gameCodeSecretDev else constants.gameCodeSecretProd

    fun getMacKey(url: String): String = if (isDev(url)) constants.devMacKey else constants.prodMacKey

    fun getMacSalt(url: String): String = if (isDev(url)) constants.devMacSalt else constants.prodMacSalt
}
