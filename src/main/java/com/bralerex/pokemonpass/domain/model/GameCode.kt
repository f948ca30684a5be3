package com.bralerex.pokemonpass.domain.model

/** A game code reward as the game code endpoint serves it (the code is encrypted until decoded). */
data class GameCode(val code: String?, val message: String?)
