/*
 * Turns the two taps on the card into events; RewardCardFragment observes both and forwards them
 * to the activity.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.camera

import android.arch.lifecycle.ViewModel
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction

/** Back of the sticker reward card: the sticker starts the camera, the button closes the reward. */
class StickerRewardFragmentViewModel : ViewModel() {
    val actionUseReward = LiveDataAction()
    val actionClose = LiveDataAction()

    fun useRewardImage() = actionUseReward.actionOccurred()

    fun closeReward() = actionClose.actionOccurred()
}
