package com.bralerex.pokemonpass.domain.model

import com.bralerex.pokemonpass.domain.enums.TextPosition
import java.io.Serializable

/** One step of a promotion: its text, the images of its buttons and the QR code that completes it. */
data class Step(
        val position: Int?,
        val title: String?,
        val description: String?,
        val textPosition: TextPosition?,
        val nextImageUrl: String?,
        val skipImageUrl: String?,
        val qrCode: String?
) : Serializable
