package com.bralerex.pokemonpass.domain.model

/** What the celebration screen shows: a completed promotion and the user's progress in it. */
data class CelebrationItem(val promotion: Promotion, val userPromotion: UserPromotion)
