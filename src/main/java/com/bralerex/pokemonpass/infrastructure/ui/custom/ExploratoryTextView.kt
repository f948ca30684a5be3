/*
 * Reveals text by rebuilding the whole string at each step: showChars paints every character from
 * shownChars onward transparent. While some remain, it posts showNextChar to call it again after
 * delay milliseconds, one more character each time. setAnimatedText and setCallback both restart
 * through reset, which first drops any pending step so two reveals never run at once. The callback
 * fires whenever showChars reaches the full length, by steps or by a touch, and an empty text
 * fires it at once.
 */
package com.bralerex.pokemonpass.infrastructure.ui.custom

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.AppCompatTextView
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * A text view that reveals its text one character at a time; a touch shows the rest at once. The
 * hidden part stays laid out (transparent), so the view keeps its size while the text appears.
 */
class ExploratoryTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    /** Told when the whole text is shown. */
    interface ExploratoryTextCallback {
        fun onTextExplored()
    }

    private var callback: ExploratoryTextCallback? = null
    private var delay = DEFAULT_DELAY_MS
    private var shownChars = 0
    private val showNextChar = Runnable { showChars(shownChars + 1) }

    fun setCallback(callback: ExploratoryTextCallback) {
        this.callback = callback
        reset()
    }

    fun setDelay(delay: Long) {
        this.delay = delay
    }

    fun setAnimatedText(text: String) {
        setText(text)
        reset()
    }

    /** Starts revealing the current text again from its first character. */
    fun reset() {
        removeCallbacks(showNextChar)
        showChars(0)
    }

    private fun showChars(count: Int) {
        // toString drops the previous step's span, so each step starts from plain text.
        val full = text.toString()
        // Clamped, so a touch or step past the end, e.g. 5 on a 3-letter text, shows 3.
        shownChars = Math.min(count, full.length)
        val spannable = SpannableString(full)
        spannable.setSpan(ForegroundColorSpan(Color.TRANSPARENT), shownChars, full.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(spannable, BufferType.SPANNABLE)
        removeCallbacks(showNextChar)
        if (shownChars < full.length) postDelayed(showNextChar, delay) else callback?.onTextExplored()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN && shownChars < text.length) showChars(text.length)
        return super.onTouchEvent(event)
    }

    companion object {
        private const val DEFAULT_DELAY_MS = 30L
    }
}
