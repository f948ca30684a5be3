package com.bralerex.pokemonpass.domain.model

/** The dashboard background of the event on screen: gradient colours and whether to animate. */
data class CurrentEventUIParams(val startColor: String, val endColor: String, val shouldShowAnimation: Boolean)
