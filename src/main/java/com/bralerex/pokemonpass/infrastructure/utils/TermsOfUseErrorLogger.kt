package com.bralerex.pokemonpass.infrastructure.utils

import io.reactivex.functions.Consumer

/**
 * Errors from the terms-of-use save stream are passed here instead of going unhandled.
 */
object TermsOfUseErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        g.a.a_2.b(error)
    }

}
