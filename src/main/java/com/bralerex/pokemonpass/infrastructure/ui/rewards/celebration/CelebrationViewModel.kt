/*
 * Builds a single text from a Promotion's reward flags and labels for the celebration screen.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.celebration

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField
import com.bralerex.pokemonpass.domain.model.Promotion

/** The celebration of a completed promotion: the rewards it gave, one line each. */
class CelebrationViewModel : ViewModel() {
    val rewardText = ObservableField<String>()

    /**
     * A null flag counts as false, and a null label is dropped. For example, game code and camera
     * rewards give "game label\ncamera label", and no rewards give an empty string.
     */
    fun setPromotion(promotion: Promotion) = rewardText.set(listOfNotNull(
            promotion.gameCodeRewardLabel.takeIf { promotion.hasGameCodeReward == true },
            promotion.secureImageLabel.takeIf { promotion.hasSecureImageReward == true },
            promotion.cameraRewardLabel.takeIf { promotion.hasCameraReward == true },
            promotion.imageRewardLabel.takeIf { promotion.hasImageReward == true }).joinToString("\n"))
}
