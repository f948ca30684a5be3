/*
 * Stores string values in a private SharedPreferences file, Base64-encoding each key and passing
 * each value through UserInfoEncryptor on the way in and out. A missing or empty stored value, or
 * a null decryption, reads back as an empty string.
 */
package com.bralerex.pokemonpass.infrastructure.data.crypto

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

class SensitiveDataSharedPrefs(private val context: Context) {
    val prefs: SharedPreferences =
        context.getSharedPreferences("com.bralerex.pokemonpass.infrastructure.safe", Context.MODE_PRIVATE)

    fun putSensitiveData(key: String, data: String) {
        // retrieveSensitiveData uses the same encoding, so both map a key to the same entry.
        val hashedKey = Base64.encodeToString(key.toByteArray(), Base64.NO_WRAP)
        val encryptedInfo = UserInfoEncryptor.instance.encryptInfo(context, data)
        prefs.edit().putString(hashedKey, encryptedInfo).apply()
    }

    fun retrieveSensitiveData(key: String): String {
        val hashedKey = Base64.encodeToString(key.toByteArray(), Base64.NO_WRAP)
        val encryptedInfo = prefs.getString(hashedKey, "") as String
        if (encryptedInfo.length > 0) {
            return UserInfoEncryptor.instance.decryptInfo(context, encryptedInfo) ?: ""
        }
        return ""
    }
}
