package com.bralerex.pokemonpass.domain.model

/** Progress of a user promotion; stored by ordinal. */
enum class ENUM_PROMOTION_STATE { NotStarted, InProgress, Completed, Redeemed }
