/*
 * Decrypts a Base64 AES/CBC/PKCS5Padding payload into UTF-8 text. The key and the IV both come
 * from EnvironmentHelper values looked up by the same gameCodeUrl. decode builds the two specs,
 * initializes the cipher and decrypts everything in one doFinal call.
 */
package com.bralerex.pokemonpass.infrastructure.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object GameCodeDecoder {

    fun decode(gameCodeUrl: String, secretGameCode: String): String {
        val encryptedBytes: ByteArray = Base64.decode(secretGameCode, Base64.DEFAULT)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, getSecretKeySpec(gameCodeUrl), getIvParameterSpec(gameCodeUrl))
        val decryptedBytes: ByteArray = cipher.doFinal(encryptedBytes)
        return decryptedBytes.toString(Charsets.UTF_8)
    }

    private fun getSecretKeySpec(gameCodeUrl: String): SecretKeySpec {
        return SecretKeySpec(EnvironmentHelper.getMacKey(gameCodeUrl).toByteArray(Charsets.UTF_8), "AES")
    }

    private fun getIvParameterSpec(gameCodeUrl: String): IvParameterSpec {
        // The salt is stored as Base64, so its decoded raw bytes become the IV, and AES-CBC needs
        // exactly 16 of them.
        val saltDecoded = Base64.decode(EnvironmentHelper.getMacSalt(gameCodeUrl), Base64.DEFAULT)
        return IvParameterSpec(saltDecoded)
    }
}
