/*
 * Chooses among the output sizes a camera offers. It filters by maximum size and exact aspect
 * ratio, then ranks by how each size compares with the view that shows the preview.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.camera

import android.util.Size
import java.util.Collections

/** Picks the camera preview size. */
object CameraSizeUtils {

    /** Orders sizes by their area. */
    class CompareSizesByArea : Comparator<Size> {
        /**
         * Areas are multiplied as Long so that large sizes cannot overflow Int, and signum reduces
         * the difference to −1, 0 or 1.
         */
        override fun compare(lhs: Size, rhs: Size) =
                java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
    }

    /**
     * Of the sizes with the aspect ratio of [aspectRatio] that fit in the max size, the smallest
     * one at least as big as the view, else the largest one smaller than it, else the first choice.
     */
    fun chooseOptimalSize(choices: Array<Size>, textureViewWidth: Int, textureViewHeight: Int,
                          maxWidth: Int, maxHeight: Int, aspectRatio: Size): Size {
        val bigEnough = ArrayList<Size>()
        val notBigEnough = ArrayList<Size>()
        val w = aspectRatio.width
        val h = aspectRatio.height
        for (option in choices) {
            // The ratio test uses integer division, so a size must match exactly. For 4:3,
            // 1280×960 passes (1280·3/4 = 960), while 1920×1080 fails.
            if (option.width <= maxWidth && option.height <= maxHeight && option.height == option.width * h / w) {
                if (option.width >= textureViewWidth && option.height >= textureViewHeight) bigEnough.add(option)
                else notBigEnough.add(option)
            }
        }
        return when {
            bigEnough.isNotEmpty() -> Collections.min(bigEnough, CompareSizesByArea())
            notBigEnough.isNotEmpty() -> Collections.max(notBigEnough, CompareSizesByArea())
            else -> choices[0]
        }
    }
}
