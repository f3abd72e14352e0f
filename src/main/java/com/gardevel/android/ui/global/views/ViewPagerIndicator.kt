/*
 * Draws one round bullet for each page of a ViewPager in a horizontal row and highlights the
 * bullet of the selected page. setViewPager subscribes to page changes and builds the bullets once
 * from the adapter count. After that, onPageSelected stores the position and updateBulletPoints
 * recolours every child.
 */
package com.gardevel.android.ui.global.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.gardevel.android.R
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.getPx

class ViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), ViewPager.OnPageChangeListener {

    /**
     * Bullet size and horizontal margin, both obtained through getPx.
     */
    private val size = getPx(10)
    private val margin = getPx(8)
    /**
     * Starts at 0, so the first bullet is highlighted until a page-selected event arrives.
     */
    private var currentPosition = 0

    init {
        orientation = HORIZONTAL
    }

    /**
     * Scroll state and offsets are ignored, so only a final page selection changes the bullets.
     */
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        currentPosition = position
        updateBulletPoints()
    }

    fun setViewPager(pager: ViewPager) {
        pager.addOnPageChangeListener(this)

        // The pager must already have an adapter, or this throws.
        val adapter = pager.adapter!!
        val count = adapter.count

        // Bullets are added after any existing children, one for each page the adapter reports at
        // this moment.
        for (i in 0 until count) {
            val v = View(context)

            //Square bullet with horizontal margins.
            v.layoutParams = LinearLayout.LayoutParams(size, size)
                .apply { setMargins(margin, 0, margin, 0) }

            //Change the color based on the current position.
            val resId = if (i == currentPosition) R.drawable.bg_circle_filled_primary
            else R.drawable.bg_circle_filled_tertiary_text

            v.background = context.drawable(resId)
            addView(v)
        }
    }

    private fun updateBulletPoints() {
        val count = childCount
        // Example: selecting page 2 of 4 makes child 2 primary and the other three tertiary.
        for (i in 0 until count) {
            val resId = if (i == currentPosition)
                R.drawable.bg_circle_filled_primary
            else
                R.drawable.bg_circle_filled_tertiary_text

            getChildAt(i).background = context.drawable(resId)
        }
    }
}
