// Stand-in for IndefinitePagerIndicator (com.ryanjeffreybrooks:indefinitepagerindicator), which no
// registry here serves: a row of dots, one a page, the current page's dot drawn in full.
package com.rbrooks.indefinitepagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class IndefinitePagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private var viewPager: ViewPager? = null
    private val dotRadius = 3f * resources.displayMetrics.density
    private val dotSpacing = 8f * resources.displayMetrics.density
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            invalidate()
        }
    }

    fun attachToViewPager(viewPager: ViewPager?) {
        this.viewPager?.removeOnPageChangeListener(pageChangeListener)
        this.viewPager = viewPager
        viewPager?.addOnPageChangeListener(pageChangeListener)
        invalidate()
    }

    /**
     * This draws one dot per page, with the current page's dot opaque. The library instead draws a
     * bounded row of fading dots that slides while scrolling, styled by XML attributes.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pager = viewPager ?: return
        val count = pager.adapter?.count ?: 0
        val firstX = width / 2f - (count - 1) * dotSpacing / 2f
        for (page in 0 until count) {
            dotPaint.alpha = if (page == pager.currentItem) 255 else 128
            canvas.drawCircle(firstX + page * dotSpacing, height / 2f, dotRadius, dotPaint)
        }
    }
}
