/*
 * Gives BaseUpdater the privacy-policy URL and file name, and stores the refresh time in
 * SharedPreferences. checkUpdate compares the stored timestamp with expirationLimit and calls
 * updateIfNeeded only once that limit has passed. It then subscribes to lastUpdateSubject, so each
 * emitted time is written back to the preferences on the main thread. Every subscription is kept
 * in disposables.
 */
package com.bralerex.pokemonpass.infrastructure.utils

import android.content.SharedPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator
import com.bralerex.pokemonpass.infrastructure.network.repository.ConfigRepository
import java.util.Locale

/**
 * Keeps the stored timestamp of the last privacy-policy refresh, read against the limit each
 * checkUpdate() call sets on BaseUpdater.
 */
class PrivacyPolicyUpdater(private val updatePrefs: SharedPreferences, fileManager: FileManager) : BaseUpdater(fileManager) {

    private val configRepository: ConfigRepository = ServiceLocator.get(ConfigRepository::class.java)

    override fun checkUpdate() {
        // A missing key reads as 0, so a first run counts as expired whenever the limit is below
        // the current epoch millis.
        val lastPrivacyPolicyUpdate = updatePrefs.getLong(PREF_POLICY_LAST_UPDATED, 0)
        if (System.currentTimeMillis() - lastPrivacyPolicyUpdate > expirationLimit) {
            updateIfNeeded(lastPrivacyPolicyUpdate, expirationLimit)
            savePrivacyPolicyUpdate()
        }
    }

    private fun savePrivacyPolicyUpdate() {
        val disposable = lastUpdateSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updatePrefs.edit().putLong(PREF_POLICY_LAST_UPDATED, it).apply()
            }, PrivacyPolicyErrorLogger)
        disposables.add(disposable)
    }

    override fun getRemoteUri(): String {
        // This is the country code lowercased, not the language: Locale en_US fills the [region]
        // placeholder with "us". If the config has no endpoints or no privacy-policy entry, the
        // result is an empty string.
        val lang = Locale.getDefault().country.lowercase()
        return configRepository
            .getCachedConfig()
            .endpoints
            ?.privacyPolicy
            ?.replace("[region]", lang)
            ?: ""
    }

    override fun getFileName() = PRIVACY_POLICY_NAME

    companion object {
        private const val PREF_POLICY_LAST_UPDATED = "pref_policy_last_updated"
        const val PRIVACY_POLICY_NAME = "privacy_policy.html"
    }
}
