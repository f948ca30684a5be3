package com.bralerex.pokemonpass.infrastructure.ui.dashboard.events

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import util.log.Logger
import java.lang.ref.WeakReference

/**
 * Custom view with logic for showing particle animations easily.
 */
class ParticleAnimationView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Animation frame and timing constants.
     */
    companion object {

        /**
         * Frame where a started animation begins.
         */
        const val STARTING_FRAME = 40
        /**
         * Last frame of the loop, exclusive.
         */
        const val ENDING_LOOP_FRAME = 300
        /**
         * First frame of the loop.
         */
        const val STARTING_LOOP_FRAME = 110

        /**
         * Frame duration in ms used when there is no data source.
         */
        const val DEFAULT_FRAME_LENGTH = 20L
        /**
         * Frame duration in ms outside the loop.
         */
        const val INITIAL_FRAME_DURATION = 42.857143f
        /**
         * Frame duration in ms inside the loop.
         */
        const val LOOP_FRAME_DURATION = 36.842106f
    }

    /**
     * Data source with all the particles information.
     */
    interface FramesDataSource {
        /**
         * Returns total frames.
         */
        val framesCount: Int

        /**
         * Returns a frame resource.
         *
         * @param context current context,
         *
         * @param frameIndex current frame index.
         *
         * @return resource id of the frame.
         */
        fun getFrameResourceId(context: Context, frameIndex: Int): Int

        /**
         * Returns a frame duration.
         *
         * @param context current context.
         *
         * @param frame frame index.
         *
         * @return final duration calculated.
         */
        fun getFrameDurationInMillis(context: Context, frame: Int): Long
    }

    /**
     * Frames data source that resolves drawables from a resource name format.
     */
    class ParticleFramesDataSource(private val resourceNameFormat: String, override val framesCount: Int) : FramesDataSource {

        override fun getFrameResourceId(context: Context, frameIndex: Int): Int {
            // getIdentifier returns 0 when no drawable matches the formatted name.
            val frameName = String.format(resourceNameFormat, frameIndex)
            return context.resources.getIdentifier(frameName,"drawable", context.applicationInfo.packageName)
        }

        override fun getFrameDurationInMillis(context: Context, frame: Int): Long {
            // toLong truncates the fractional durations, so loop frames last 36 ms and other
            // frames 42 ms.
            return when (frame) {
                in STARTING_LOOP_FRAME..ENDING_LOOP_FRAME -> LOOP_FRAME_DURATION.toLong()
                else -> INITIAL_FRAME_DURATION.toLong()
            }
        }

    }

    /**
     * Runnable that loads the next frame and schedules itself again.
     */
    private inner class LoadNextFrameRunnable(view: ParticleAnimationView) : Runnable {

        private val particleAnimation: WeakReference<ParticleAnimationView> = WeakReference(view)

        override fun run() {
            // A cleared weak reference ends the chain, because the runnable does not post itself
            // again.
            if (particleAnimation.get() != null) {
                val startMillis = System.currentTimeMillis()

                // The frame is read before loadFrame advances nextFrame, so the duration matches
                // the frame being shown now.
                val frame = nextFrame
                val duration = getFrameDurationInMillis(frame)
                loadFrame(frame)

                // Loading and rendering the frame takes time, so it is subtracted from the delay.
                val elapsedTime = System.currentTimeMillis() - startMillis
                val diff = duration - elapsedTime
                // If loading took longer than the frame duration, the next frame is posted at once
                // instead of with a negative delay. For example, a duration of 36 and an elapsed
                // time of 50 give -14, which becomes 0.
                val delay = Math.max(diff, 0)
                animationHandler.postDelayed(this, delay)
            }
        }

    }

    /**
     * Image view with the frames information.
     */
    private val imageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * Data source providing frame resources and durations.
     */
    private var framesDataSource: FramesDataSource? = null

    /**
     * Means the particle animation is alive.
     */
    private var isRunning: Boolean = false

    /**
     * Handler to be able to show the animated particles.
     */
    private val animationHandler = Handler()

    /**
     * Current frame to be showed.
     */
    private var nextFrame: Int = 0

    /**
     * Runnable with animation information.
     */
    private val nextFrameRunnable = LoadNextFrameRunnable(this)

    /**
     * Drawable of the image view, taken when the view is created.
     */
    val drawable = imageView.drawable

    /**
     * Current bitmap.
     */
    var bitmap: Bitmap? = null

    /**
     * Bitmap options to reuse a memory allocation.
     */
    private var reuseBitmapOptions: BitmapFactory.Options? = null

    init {
        // The image view fills the whole layout.
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Updates data source in a runtime way.
     */
    fun setFramesDataSource(framesDataSource: FramesDataSource) {
        // The new source is used from the next scheduled frame and does not restart the animation.
        this.framesDataSource = framesDataSource
    }

    /**
     * Starts the animation from the starting frame. If the animation is already running will do nothing.
     */
    fun start() {
        // The guard keeps the runnable from being posted twice, which would advance frames twice
        // as fast.
        if (isRunning) return
        nextFrame = STARTING_FRAME
        isRunning = true
        animationHandler.post(nextFrameRunnable)
    }

    /**
     * Resume current animation. If the animation is not paused, will do nothing.
     */
    fun resume() {
        // The frame index is left as it is, so the animation continues where pause left it.
        if (isRunning) return
        isRunning = true
        animationHandler.post(nextFrameRunnable)
    }

    /**
     * Stops the animation when the view is detached from the window.
     */
    override fun onDetachedFromWindow() {
        // The animation is stopped first so no callback reschedules itself once the view is
        // detached.
        stop()
        super.onDetachedFromWindow()
    }

    /**
     * Pauses the animation. If the animation is not running will do nothing.
     */
    fun pause() {
        if (!isRunning) return
        animationHandler.removeCallbacks(nextFrameRunnable)
        isRunning = false
    }

    /**
     * Stops the current animation.
     */
    fun stop() {
        if (!isRunning) return
        animationHandler.removeCallbacks(nextFrameRunnable)
        // Unlike pause, stop also blanks the image and resets the frame index.
        imageView.setImageResource(android.R.color.transparent)
        nextFrame = STARTING_FRAME
        isRunning = false
    }

    /**
     * Gets the frame duration by index.
     */
    private fun getFrameDurationInMillis(frame: Int): Long {
        return framesDataSource?.getFrameDurationInMillis(context, frame) ?: DEFAULT_FRAME_LENGTH
    }

    /**
     * Returns the bitmap options to be reused.
     */
    private fun getReusableBitmapOptions(inBitmap: Bitmap): BitmapFactory.Options {
        val reuseBitmapOptions = this.reuseBitmapOptions
        // Options are reused only while they point at the same target bitmap. Otherwise new
        // options are built and cached, replacing the old ones.
        if (reuseBitmapOptions != null && reuseBitmapOptions.inBitmap == inBitmap) {
            return reuseBitmapOptions
        }
        return BitmapFactory.Options().apply {
            this@ParticleAnimationView.reuseBitmapOptions = this
            this.inBitmap = inBitmap
            // Decoding into an existing bitmap through inBitmap requires the result to be mutable.
            this.inMutable = true
            // A sample size of 1 keeps the decoded frame at full size, as bitmap reuse expects.
            this.inSampleSize = 1
        }
    }


    /**
     * Gets the next animation frame resource.
     */
    private fun nextFrameResourceId(): Int {
        // Without a data source, a transparent color is shown in place of a frame.
        val frameResId: Int = framesDataSource?.getFrameResourceId(context, nextFrame)
                ?: android.R.color.transparent
        // After frame 299 the index wraps to STARTING_LOOP_FRAME, so frames 40..109 play once and
        // 110..299 repeat.
        nextFrame = if (nextFrame + 1 >= ENDING_LOOP_FRAME) STARTING_LOOP_FRAME else nextFrame + 1
        return frameResId
    }

    /**
     * Loads the frame in the image view once it was decoded.
     */
    private fun loadFrame(frame: Int) {
        val frameResourceId = nextFrameResourceId()
        // The bitmap is cleared first so a failed or skipped decode falls through to
        // setImageResource, not to the previous frame.
        this.bitmap = null
        (drawable as? BitmapDrawable)?.let { drawable ->
            try {
                val sourceBitmap = drawable.bitmap
                this.bitmap = BitmapFactory.decodeResource(resources, frameResourceId, getReusableBitmapOptions(sourceBitmap))
            } catch (error: Exception) {
                Logger.logE(error)
            }
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)
        } else {
            // This path is also used when the drawable is not a BitmapDrawable, so every frame is
            // then loaded by resource id.
            imageView.setImageResource(frameResourceId)
        }
    }

}
