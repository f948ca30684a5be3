/*
 * Compares a fling's start and end points. A mainly sideways move of over 100 pixels at over 100
 * pixels per second counts as left or right, an upward one of the same sizes counts as up, and
 * downward flings are left unhandled.
 */
package com.bralerex.pokemonpass.infrastructure.ui.custom

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Turns a fling into a swipe up, left or right; subclasses override the directions they need.
 */
open class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {

    open fun onSwipeUp() {}

    open fun onSwipeLeft() {}

    open fun onSwipeRight() {}

    // The detector sees the rest of a gesture only when its down event is consumed.
    override fun onDown(e: MotionEvent) = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (e1 == null) return false
        val dx = e2.x - e1.x
        val dy = e2.y - e1.y
        when {
            // A mainly sideways fling too slow or short for left or right can still count as up,
            // e.g. dx 300, dy -200, velocityX 50, velocityY 400.
            Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > SWIPE_DISTANCE && Math.abs(velocityX) > SWIPE_VELOCITY ->
                if (dx > 0) onSwipeRight() else onSwipeLeft()
            -dy > SWIPE_DISTANCE && Math.abs(velocityY) > SWIPE_VELOCITY -> onSwipeUp()
            else -> return false
        }
        return true
    }

    companion object {
        private const val SWIPE_DISTANCE = 100
        private const val SWIPE_VELOCITY = 100
    }
}
