package com.bralerex.pokemonpass.infrastructure.utils

import android.graphics.Bitmap

/** The bitmap turned by a whole number of degrees (see AppExtensionsKt.rotate). */
fun rotate(bitmap: Bitmap, degrees: Int): Bitmap = AppExtensionsKt.rotate(bitmap, degrees.toFloat())
