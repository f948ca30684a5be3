/*
 * Gives BaseUpdater the terms-of-use URL and file name, and keeps the refresh time in
 * SharedPreferences. checkUpdate acts only when more than expirationLimit milliseconds have passed
 * since the stored time. It then calls updateIfNeeded and subscribes to lastUpdateSubject, whose
 * emitted Long values are saved back to the preferences on the main thread. Subscriptions collect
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
 * Keeps the stored timestamp of the last terms-of-use refresh, read against the limit each
 * checkUpdate() call sets on BaseUpdater.
 */
class TermsOfUseUpdater(private val updatePrefs: SharedPreferences, fileManager: FileManager) : BaseUpdater(fileManager) {

    private val configRepository: ConfigRepository = ServiceLocator.get(ConfigRepository::class.java)

    override fun checkUpdate() {
        // The default of 0 makes a fresh install look expired, because the elapsed time then
        // equals the whole current epoch millis.
        val lastTermsOfUseUpdate = updatePrefs.getLong(PREF_TERMS_OF_USE_LAST_UPDATED, 0)
        if (System.currentTimeMillis() - lastTermsOfUseUpdate > expirationLimit) {
            updateIfNeeded(lastTermsOfUseUpdate, expirationLimit)
            saveTermsOfUseUpdate()
        }
    }

    private fun saveTermsOfUseUpdate() {
        val disposable = lastUpdateSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updatePrefs.edit().putLong(PREF_TERMS_OF_USE_LAST_UPDATED, it).apply()
                },TermsOfUseErrorLogger)
        disposables.add(disposable)
    }

    override fun getRemoteUri(): String {
        // The country code is used, not the language: a Locale of fr_CA turns "[region]" into
        // "ca". A null endpoints object or a null termsOfService entry falls through to an empty
        // string.
        val lang = Locale.getDefault().country.lowercase()
        return configRepository
            .getCachedConfig()
            .endpoints
            ?.termsOfService
            ?.replace("[region]", lang)
            ?: ""
    }

    override fun getFileName() = TERMS_OF_USE_NAME

    companion object {
        private const val PREF_TERMS_OF_USE_LAST_UPDATED = "pref_terms_of_use_last_updated"
        const val TERMS_OF_USE_NAME = "terms_of_use.html"
    }
}
