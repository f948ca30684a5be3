/*
 * Hashes strings with SHA-256 and signs them with HMAC-SHA256. getSHA256 returns the digest as
 * lowercase hex. getHMAC joins its inputs, signs them through getHmacSha256 keyed with the
 * secret's bytes, and returns the signature as Base64.
 */
package com.bralerex.pokemonpass.infrastructure.network.authentication.awsAuthentication

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object AWSAuthenticationUtils {
    fun getSHA256(value:String):String {
        val m = MessageDigest.getInstance("SHA-256")
        m.update(value.toByteArray())
        val digest = m.digest()
        val hexString = StringBuffer()
        // Two lowercase hex digits per digest byte
        digest.forEach {
            // Masking with 0xFF stops sign extension: byte -1 becomes 255 and prints "ff", not
            // "ffffffff".
            hexString.append(String.format("%02x", it.toInt() and 0xFF))
        }
        return hexString.toString()
    }

    private fun getHmacSha256(str: String, secret: String): ByteArray {
        val sha256HMAC = Mac.getInstance("HmacSHA256")
        val secretKey = SecretKeySpec(secret.toByteArray(), "HmacSHA256")
        sha256HMAC.init(secretKey)
        return sha256HMAC.doFinal(str.toByteArray())
    }

    fun getHMAC(salt:String, timestamp:String, requestId: String, secret:String): String {
        // The order is fixed with no separators, so the signature changes if the three parts are
        // joined in another order.
        val saltedBody = salt + timestamp + requestId
        // NO_WRAP keeps the Base64 output on one line.
        return Base64.encodeToString(getHmacSha256(str = saltedBody, secret = secret), Base64.NO_WRAP)
    }

}
