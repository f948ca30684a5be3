/*
 * Carries taps from the events pages to their host, each with the tapped promotion, its user
 * promotion and the page view that was tapped.
 */
package com.bralerex.pokemonpass.infrastructure.ui.dashboard.events

import android.view.View
import com.bralerex.pokemonpass.domain.model.Promotion
import com.bralerex.pokemonpass.domain.model.UserPromotion

/** Taps on an events page: its start button (onClick) and the page itself (onEventClick). */
interface OnEventsClicked {
    fun onClick(promotion: Promotion, userPromotion: UserPromotion, viewContainer: View)

    fun onEventClick(promotion: Promotion, userPromotion: UserPromotion, viewContainer: View)
}
