/*
 * Logs any Throwable from an RxJava subscription through Timber at error level.
 */
package com.bralerex.pokemonpass.infrastructure.utils

import io.reactivex.functions.Consumer
import timber.log.Timber

object PrivacyPolicyErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e(error)
    }

}
