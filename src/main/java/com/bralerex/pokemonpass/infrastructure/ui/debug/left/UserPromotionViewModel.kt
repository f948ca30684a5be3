/*
 * On each bind, builds a fresh DebugLeftViewModel from the user promotion and sets it on the row's
 * binding.
 */
package com.bralerex.pokemonpass.infrastructure.ui.debug.left

import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.databinding.DebugLeftBinding
import com.bralerex.pokemonpass.domain.model.UserPromotion
import com.xwray.groupie.databinding.BindableItem

/** A user promotion as a row of the debug menu's list (item_user_promotion_list). */
class UserPromotionViewModel(val userPromotion: UserPromotion, val firstFragmentViewModel: FirstFragmentViewModel)
    : BindableItem<DebugLeftBinding>() {

    /**
     * Missing names or states show as empty text; the subtitle reads like "id = 7 step = 2", with
     * a null step printed as null.
     */
    override fun bind(viewBinding: DebugLeftBinding, position: Int) = viewBinding.setViewModel(DebugLeftViewModel(
            userPromotion.promotion?.name ?: "", "id = ${userPromotion.promotionId} step = ${userPromotion.currentStep}",
            userPromotion.state?.name ?: ""))

    override fun getLayout() = R.layout.item_user_promotion_list
}
