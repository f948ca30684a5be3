/*
 * Holds the row's three texts as observable fields, set once from the constructor for the row's
 * binding.
 */
package com.bralerex.pokemonpass.infrastructure.ui.debug.left

import android.databinding.ObservableField

/** One row of the user's promotions in the debug menu. */
class DebugLeftViewModel(title: String, subtitle: String, status: String) {
    val titleText = ObservableField(title)
    val subtitleText = ObservableField(subtitle)
    val statusText = ObservableField(status)
}
