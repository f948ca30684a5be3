/*
 * Turns the scanner layout's skip button into a one-shot action for whoever observes skipAction;
 * the view model holds no other state.
 */
package com.bralerex.pokemonpass.infrastructure.ui.scanning

import android.arch.lifecycle.ViewModel
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction

/** The data-bound scanner layout (scanning_activity): its one button asks to skip the step. */
class ScanningActivityViewModel : ViewModel() {
    val skipAction = LiveDataAction()

    fun onSkipClicked() = skipAction.actionOccurred()
}
