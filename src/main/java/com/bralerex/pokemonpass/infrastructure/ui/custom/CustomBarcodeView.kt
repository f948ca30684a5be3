package com.bralerex.pokemonpass.infrastructure.ui.custom

import android.content.Context
import android.util.AttributeSet
import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * The QR scanner of the scanning screen, placed in its layout; the screen sets its colours and
 * formats and drives the camera.
 */
class CustomBarcodeView(context: Context, attrs: AttributeSet) : ZXingScannerView(context, attrs)
