/*
 * Hosts one centred ImageView and changes its translation, scale and rotation, never its layout.
 * Every touch goes first to a scale detector and a rotation detector, then to the drag handling,
 * which acts only while one finger is down. addStickerImage must run before stickerBitmap is read.
 */
package com.bralerex.pokemonpass.infrastructure.ui.custom

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import android.widget.ImageView
import com.bralerex.pokemonpass.R

/**
 * The sticker over the camera preview: one finger drags it, two fingers scale it and turn it.
 * The capture reads the sticker image's translation, rotation and [scaleFactor].
 */
class CameraStickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs), RotationGestureDetector.OnRotationGestureListener {

    /**
     * Reading this before addStickerImage throws UninitializedPropertyAccessException.
     */
    lateinit var stickerBitmap: Bitmap
    var scaleFactor = 1f
        private set

    private val stickerImage = ImageView(context).apply { id = R.id.stickerImage }
    private val rotationDetector = RotationGestureDetector(this)
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Scale is cumulative and clamped to 0.3..4. At 3.5, a pinch factor of 1.5 gives 5.25,
            // which is stored as 4.
            scaleFactor = Math.max(MIN_SCALE, Math.min(scaleFactor * detector.scaleFactor, MAX_SCALE))
            stickerImage.scaleX = scaleFactor
            stickerImage.scaleY = scaleFactor
            return true
        }
    })
    private var lastX = 0f
    private var lastY = 0f

    init {
        addView(stickerImage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun addStickerImage(bitmap: Bitmap) {
        stickerBitmap = bitmap
        stickerImage.setImageBitmap(bitmap)
    }

    /**
     * Returning true claims the whole gesture, so later moves keep arriving here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        rotationDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.rawX; lastY = event.rawY }
            MotionEvent.ACTION_POINTER_UP -> if (event.pointerCount == 2) {
                // With two fingers down, the lifting finger is actionIndex 0 or 1, so the other is
                // 1 minus it. rawX belongs to pointer 0, so subtracting getX(0) leaves the view's
                // screen offset, and adding the remaining finger's x gives that finger's screen
                // position. The next one-finger drag then continues from it without a jump.
                val remaining = 1 - event.actionIndex
                lastX = event.rawX - event.getX(0) + event.getX(remaining)
                lastY = event.rawY - event.getY(0) + event.getY(remaining)
            }
            // Moves are ignored while two fingers are down, leaving them to the detectors. The
            // drag adds screen-space deltas to the current translation.
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1) {
                stickerImage.translationX += event.rawX - lastX
                stickerImage.translationY += event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
            }
        }
        return true
    }

    // The detector measures angles counterclockwise; view rotation goes clockwise.
    override fun getPrevAngle(detector: RotationGestureDetector?) = -stickerImage.rotation

    /**
     * getPrevAngle and this method negate the same way, so the angle reported to the detector and
     * the angle set on the view keep one sign. A null detector resets rotation to 0.
     */
    override fun onRotation(detector: RotationGestureDetector?) {
        stickerImage.rotation = -(detector?.newAngle ?: 0f)
    }

    companion object {
        private const val MIN_SCALE = 0.3f
        private const val MAX_SCALE = 4f
    }
}
