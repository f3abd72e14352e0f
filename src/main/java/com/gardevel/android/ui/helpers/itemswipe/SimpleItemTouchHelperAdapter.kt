/*
 * Paints the backdrop behind a RecyclerView row being swiped sideways. Each frame, onChildDraw
 * shifts and fades the row, then fills its rectangle and draws the left or right icon with its
 * label, chosen by the sign of dX. Builder collects the optional icons and both labels and passes
 * them, with a Context for theme colors, to the constructor.
 */
package com.gardevel.android.ui.helpers.itemswipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.utils.WindowUtils

class SimpleItemTouchHelperAdapter (
        private val context: Context,
        private val leftIconDrawable: Drawable? = null,
        private val rightIconDrawable: Drawable? = null,
        private val leftText: String,
        private val rightText: String
) {

    /**
     * Each paint is created on the first frame that reads it and then reused.
     */
    private val paint by lazy { Paint().apply { color = context.themeColor(R.attr.accentText) } }
    private val backgroundPaint by lazy { Paint().apply { color = context.themeColor(R.attr.dismiss) } }
    private val textPaint by lazy { TextPaint().apply {
        color = context.themeColor(R.attr.accentText)
        textSize = WindowUtils.convertSpToPx(16f, context)
        typeface = Typeface.DEFAULT_BOLD
    } }

    private val margin = 8.px.toFloat()
    private val iconSize = 28.px

    fun onChildDraw(c: Canvas, viewHolder: RecyclerView.ViewHolder, dX: Float) {
        viewHolder.itemView.translationX = dX

        // Fade this view out as we swipe
        val alpha = (viewHolder.itemView.width.toFloat() - Math.abs(dX)) / viewHolder.itemView.width.toFloat()
        // Opacity falls linearly with distance: width 1000 and dX 250 give alpha 0.75.
        viewHolder.itemView.alpha = alpha

        // Get RecyclerView item from the ViewHolder
        val itemView = viewHolder.itemView

        val top = itemView.top.toFloat()
        val bottom = itemView.bottom.toFloat()
        val left = itemView.left.toFloat()
        val right = itemView.right.toFloat()

        // Half the row height, added to top below to reach the row's vertical middle.
        val centerY = (bottom - top) / 2

        // Positive dX uncovers the left edge; a null icon for that side falls through to the plain
        // fill.
        if (dX > 0 && leftIconDrawable != null) {
            c.drawRect(RectF(left, top, right, bottom), backgroundPaint)
            val text = leftText
            leftIconDrawable.setBounds(0,0,iconSize,iconSize)

            // set icon position
            c.translate(margin * 3, top + centerY - leftIconDrawable.bounds.height() /2)
            leftIconDrawable.draw(c)
            // set text position
            c.translate(leftIconDrawable.bounds.right.toFloat(), leftIconDrawable.bounds.height() /2f)
            // Shifting by minus half of ascent plus descent centers the glyphs on the origin,
            // which the previous translate placed at the row's middle.
            c.drawText(text,  margin * 2,  - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint)
            c.restore()

        } else if (dX < 0 && rightIconDrawable != null) {
            c.drawRect(RectF(left, top, right, bottom), backgroundPaint)

            val text = rightText
            val textWidth = textPaint.measureText(text, 0, text.length)
            // With margin 8, icon 28, text width 60 and right 1080, the text starts at
            // 1080-24-28-16-60 = 952, the icon spans 1028 to 1056, leaving 24 at the edge.
            rightIconDrawable.setBounds(0,0,iconSize,iconSize)

            // set the text position
            c.translate(right - margin * 3 - rightIconDrawable.bounds.width() - margin * 2 - textWidth, top + centerY)
            c.drawText(text, 0f, - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint)

            // set the icon position
            c.translate(textWidth + margin * 2, - rightIconDrawable.bounds.height() / 2f)
            // The translate above steps past the text and gap, then up half the icon to center it.
            rightIconDrawable.draw(c)
            c.restore()

        } else {
            // Zero offset, or no icon for the swiped side, fills the row with the accent text
            // color.
            c.drawRect(RectF(left, top, right, bottom), paint)
        }

    }

    /**
     * Both text setters must run before build, since reading an unset lateinit field throws; icons
     * may stay null.
     */
    class Builder {
        private var leftIconDrawable: Drawable? = null
        private var rightIconDrawable: Drawable? = null
        private lateinit var leftText: String
        private lateinit var rightText: String

        fun setLeftIconDrawable(leftIconDrawable: Drawable?): Builder {
            this.leftIconDrawable = leftIconDrawable
            return this
        }

        fun setRightContent(content: String): Builder {
            this.rightText = content
            return this
        }

        fun setRightIconDrawable(rightIconDrawable: Drawable?): Builder {
            this.rightIconDrawable = rightIconDrawable
            return this
        }

        fun setLeftContent(content: String): Builder {
            this.leftText = content
            return this
        }

        fun build(context: Context): SimpleItemTouchHelperAdapter = SimpleItemTouchHelperAdapter(
                context = context,
                leftIconDrawable = leftIconDrawable,
                rightIconDrawable = rightIconDrawable,
                leftText = leftText,
                rightText = rightText
        )
    }
}
