/*
 * RxJava error handler that sends each received Throwable to Timber at error level.
 */
package com.bralerex.pokemonpass.infrastructure.utils

import io.reactivex.functions.Consumer
import timber.log.Timber

object TermsOfUseErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e(error)
    }

}
