/*
 * Creates an RSA key pair in the Android keystore when asked, then encrypts strings with its
 * public key and decrypts them with its private key, exchanging ciphertext as Base64 text without
 * line breaks. addKeyForAlias must have created the pair for an alias before encryptString or
 * decryptString can use it. Both directions get their cipher from getCipher, which picks an RSA
 * PKCS#1 provider by API level.
 */
package com.bralerex.pokemonpass.infrastructure.data.crypto

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import timber.log.Timber
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.security.auth.x500.X500Principal

/**
 * Wraps an RSA key pair held in the Android keystore under a caller-chosen alias; every failure is
 * passed to Timber and surfaces as null or a no-op rather than a thrown exception.
 */
class KeystoreHelper(val context: Context) {
    /**
     * Shared by all methods; each calls load(null) first because an unloaded KeyStore throws on
     * access.
     */
    private val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")

    suspend fun addKeyForAlias(alias: String) {
        keyStore.load(null)

        try {
            // A pair is generated only when the alias is absent, so repeated calls keep the
            // existing pair and earlier ciphertext stays decryptable.
            if (!keyStore.containsAlias(alias)) {
                val start = Calendar.getInstance()
                val end = Calendar.getInstance()
                // The pair's self-signed certificate is valid from now until 30 years ahead.
                end.add(Calendar.YEAR, 30)
                val spec =
                    KeyPairGeneratorSpec.Builder(context)
                        .setAlias(alias)
                        .setSubject(X500Principal("CN=ExampleApp, O=ExampleCompany"))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.time)
                        .setEndDate(end.time)
                        .build()

                val kpGenerator =
                    KeyPairGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_RSA,
                        "AndroidKeyStore"
                    )
                // The spec's alias makes the generator store the pair in the keystore, so the
                // returned KeyPair is not kept.
                kpGenerator.initialize(spec)
                kpGenerator.generateKeyPair()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    fun encryptString(
        alias: String,
        text: String
    ): String? {
        var result: String? = null
        keyStore.load(null)
        try {
            // For an unknown alias getEntry returns null, the cast then throws, and the catch
            // leaves the result null.
            val privateKeyEntry = keyStore.getEntry(alias, null) as KeyStore.PrivateKeyEntry

            val publicKey = privateKeyEntry.certificate.publicKey
            val cipher = getCipher()
            if (cipher != null) {
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                val outputStream = ByteArrayOutputStream()
                val cipherOutputStream = CipherOutputStream(outputStream, cipher)
                cipherOutputStream.write(text.toByteArray())
                // close() runs the cipher's final step; the RSA output appears in the buffer only
                // after it.
                cipherOutputStream.close()
                result = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        return result
    }

    fun decryptString(
        alias: String,
        cipherText: String
    ): String? {
        var result: String? = null

        keyStore.load(null)

        try {
            val privateKeyEntry =
                keyStore.getEntry(alias, null) as KeyStore.PrivateKeyEntry
            val privateKey = privateKeyEntry.privateKey
            val cipher = getCipher()
            if (cipher != null) {
                cipher.init(Cipher.DECRYPT_MODE, privateKey)
                val inputStream = CipherInputStream(
                    ByteArrayInputStream(
                        Base64.decode(
                            cipherText,
                            Base64.NO_WRAP
                        )
                    ), cipher
                )
                // Plaintext comes out of the stream only as it reaches its end, so it is drained
                // byte by byte until read returns -1.
                val values = mutableListOf<Byte>()
                var nextByte: Int = inputStream.read()

                while (nextByte != -1) {
                    values.add(nextByte.toByte())
                    nextByte = inputStream.read()
                }

                val bytes = ByteArray(values.size)
                for (i in bytes.indices) {
                    bytes[i] = values[i]
                }
                // encryptString encodes with UTF-8 and this constructor uses the platform default
                // charset, which is UTF-8 on Android.
                result = String(bytes, 0, bytes.size)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        return result
    }

    // Older devices use the OpenSSL provider, newer ones need the keystore workaround provider
    private fun getCipher(): Cipher? {
        try {
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL")
            } else {
                Cipher.getInstance(
                    "RSA/ECB/PKCS1Padding",
                    "AndroidKeyStoreBCWorkaround"
                )
            }
        } catch (
            exception: Exception
        ) {
            Timber.e(exception)
        }

        // Callers treat a null cipher by skipping the operation and returning null.
        return null
    }

    companion object {
        /**
         * Base64.DEFAULT appends a trailing newline that becomes part of the alias, so callers
         * must take the alias from here.
         */
        fun userInfoAlias():String {
            val bytes = "userinfo@p0kemonpass".toByteArray()
            return Base64.encodeToString(bytes, Base64.DEFAULT)
        }
    }
}
