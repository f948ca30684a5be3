package com.bralerex.pokemonpass.infrastructure.ui.debug.left

import android.arch.lifecycle.ViewModel
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction

/** The animated text demo: its button (d, as the binding calls it) shows the demo text. */
class SecondFragmentViewModel : ViewModel() {
    val actionShowText = LiveDataAction()

    fun d() = actionShowText.actionOccurred()
}
