/*
 * One reward page's data, compared by value as a data class. transitionName is a string resource
 * id, not the text itself.
 */
package com.bralerex.pokemonpass.infrastructure.ui.event.completed

import android.support.annotation.StringRes

/** One reward page of a completed promotion: its kind, icon, label and shared-element name. */
data class RewardDetailItem(val rewardType: RewardType, val iconUrl: String?, val label: String?, @StringRes val transitionName: Int) {

    enum class RewardType { IMAGE_REWARD, GAME_CODE_REWARD, CAMERA_REWARD, SECURE_IMAGE_REWARD }
}
