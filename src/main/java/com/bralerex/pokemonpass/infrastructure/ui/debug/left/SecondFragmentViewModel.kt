/*
 * Relays the button click as actionShowText, an action without data; the view model keeps no other
 * state.
 */
package com.bralerex.pokemonpass.infrastructure.ui.debug.left

import android.arch.lifecycle.ViewModel
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction

/** The animated text demo: its button shows the demo text. */
class SecondFragmentViewModel : ViewModel() {
    val actionShowText = LiveDataAction()

    fun onShowTextClicked() = actionShowText.actionOccurred()
}
