/*
 * Holds the description screen's texts, taken from a promotion, and raises closeAction when the
 * title is clicked.
 */
package com.bralerex.pokemonpass.infrastructure.ui.event.completed.description

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField
import com.bralerex.pokemonpass.domain.model.Promotion
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction

/** A promotion's name, dates and description; the top text closes the page. */
class PromotionDescriptionViewModel : ViewModel() {
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val description = ObservableField<String>()
    val closeAction = LiveDataAction()

    fun setPromotion(promotion: Promotion) {
        title.set(promotion.name)
        // Only non-null dates are joined: both give "start - end", one gives just that date, and
        // none gives an empty string.
        subtitle.set(listOfNotNull(promotion.startDate, promotion.endDate).joinToString(" - "))
        description.set(promotion.description)
    }

    fun onClickDescriptionTitle() = closeAction.actionOccurred()
}
