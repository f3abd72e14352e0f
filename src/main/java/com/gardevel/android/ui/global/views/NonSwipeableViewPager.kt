package com.gardevel.android.ui.global.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Override the view pager in order to disable swiping.
 */
class NonSwipeableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    /**
     * Do return false in order not to intercept touch events for this view pager.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?) = false

    /**
     * Do nothing in order to disable swiping for this view pager
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?) = false
}
