/*
 * Lets the standard TextView measure first, then narrows only the measured width to the widest
 * laid-out line plus the compound paddings. The measured height stays as it was.
 */
package com.gardevel.android.ui.global.views

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView whose measured width is the width of its widest line of text,
 * instead of the whole available width.
 */
class MultilinesTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private fun getMaxLineWidth(layout: Layout): Float {
        var maxWidth = 0f
        // A layout with no lines gives 0, so the width is then just the paddings.
        for (i in 0..layout.lineCount - 1) {
            if (layout.getLineWidth(i) > maxWidth) {
                maxWidth = layout.getLineWidth(i)
            }
        }
        return maxWidth
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The layout can be null before text has been laid out. In that case the superclass
        // measurement is kept.
        if (layout == null) return
        // Rounds up so the widest line is never cut off. For example, 120.3 px becomes 121, and
        // the left and right compound paddings are then added.
        val width = Math.ceil(getMaxLineWidth(layout).toDouble()).toInt() + compoundPaddingLeft + compoundPaddingRight
        val height = measuredHeight
        setMeasuredDimension(width, height)
    }
}
