/*
 * Sizes a gradient background container to fit a header label. The constructor stores styled
 * attributes in fields and inflates the layout into this frame. onFinishInflate then binds the
 * text view and container, applies the stored text and color, and calls resizeView to measure the
 * text and set the container's size, detail mode and gradient. The public setters use the lateinit
 * views, so they work only after onFinishInflate has run.
 */
package com.bralerex.pokemonpass.infrastructure.ui.custom.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.bralerex.pokemonpass.R

class HeaderView(context: Context, attrs: AttributeSet): FrameLayout(context, attrs) {

    /**
     * Set only by getAttributes; the colors are read with defaults, so the later !! unwraps see
     * values.
     */
    private var text: String? = null
    private var textColor: Int? = null
    private var startColor: Int? = null
    private var endColor: Int? = null
    private var detailMode: Boolean = false

    private lateinit var headerText: TextView
    private lateinit var headerContainer: HeaderContainer

    /**
     * Attributes are read first so the fields are filled before onFinishInflate applies them.
     */
    init {
        getAttributes(context, attrs)
        inflateViews(context)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        headerText = findViewById<TextView>(R.id.tv_header)!!
        headerContainer = findViewById<HeaderContainer>(R.id.bg_header)!!
        headerText.text = text
        headerText.setTextColor(textColor!!)
        resizeView()
    }

    private fun getAttributes(context: Context, attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.HeaderView, 0, 0)
            .apply {

                // Indices into the HeaderView styleable
                try {
                   // getString gives null when the attribute is unset, leaving the label empty.
                   text = getString(3)
                   textColor = getInt(4, context.getColor(R.color.white))
                   startColor = getInt(2, context.getColor(R.color.blue))
                   endColor = getInt(1, context.getColor(R.color.blue_200))
                   detailMode = getBoolean(0, false)
                } finally {
                    // Runs in finally so the TypedArray is released even if a read throws.
                    recycle()
                }
            }
    }

    private fun inflateViews(context: Context) {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.header_view, this)
    }

    private fun resizeView() {
        // A spec of 0 is UNSPECIFIED, so the text measures at its natural size.
        headerText.measure(0, 0)
        val textWidth = headerText.measuredWidth
        val textHeight = headerText.measuredHeight
        headerContainer.setInDetailMode(detailMode)
        val layoutParams = headerContainer.layoutParams
        val textViewPaddingHorizontal = resources.getDimension(R.dimen.header_horizontal_padding)
        val textViewPaddingVertical = resources.getDimension(R.dimen.header_vertical_padding)
        // toInt truncates: a 40px text plus 16.5 padding gives 56.
        layoutParams.height = (textHeight + textViewPaddingHorizontal).toInt()
        layoutParams.width = (textWidth + textViewPaddingVertical).toInt()
        headerContainer.layoutParams = layoutParams
        headerContainer.setGradient(startColor!!, endColor!!)
    }

    fun setGradient(startColor: Int, endColor: Int) {
        headerContainer.setGradient(startColor, endColor)
    }

    fun setText(text: String?) {
        headerText.text = text
        // Only text changes the size, so only this setter re-measures.
        resizeView()
    }

    fun setTextColor(colorInt: Int) {
        headerText.setTextColor(colorInt)
    }
}
