/*
 * Maps the skip screen's buttons onto closeAction, the one event that SkipStepActivity turns into
 * RESULT_OK or RESULT_CANCELED.
 */
package com.bralerex.pokemonpass.infrastructure.ui.promotions.skip

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData

/** Asks whether to skip the current step: skip answers yes, later and back answer no. */
class SkipStepActivityViewModel : ViewModel() {
    val loading = ObservableBoolean(false)
    /** true: skip the step. */
    val closeAction = LiveDataActionWithData<Boolean>()

    fun onSkipClicked() = closeAction.actionOccurred(true)

    /**
     * Next, like back, sends false, so the step stays current.
     */
    fun onNextClicked() = closeAction.actionOccurred(false)

    fun onBackClicked() = closeAction.actionOccurred(false)
}
