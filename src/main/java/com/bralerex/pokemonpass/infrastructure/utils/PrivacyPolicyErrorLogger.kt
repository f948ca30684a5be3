package com.bralerex.pokemonpass.infrastructure.utils

import io.reactivex.functions.Consumer

/**
 * Errors from the privacy-policy save stream are passed here instead of going unhandled.
 */
object PrivacyPolicyErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        g.a.a_2.b(error)
    }

}
