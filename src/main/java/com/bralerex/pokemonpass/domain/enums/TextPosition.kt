package com.bralerex.pokemonpass.domain.enums

/** Where a step's description sits on screen. */
enum class TextPosition { TOP, BOTTOM }
