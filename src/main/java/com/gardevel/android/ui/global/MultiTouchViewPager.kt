/*
 * A ViewPager whose swiping can be switched off and whose touch handling swallows
 * IllegalArgumentException. When swiping is disabled, both touch methods return false without
 * calling the pager, so it never intercepts or consumes a touch.
 */
package com.gardevel.android.ui.global

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import errors.messageOf

open class MultiTouchViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var isSwipeEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            if (isSwipeEnabled) {
                super.onInterceptTouchEvent(ev)
            } else false
        } catch (e: IllegalArgumentException) {
            Log.e(MultiTouchViewPager::class.java.name, e.messageOf)
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            if (isSwipeEnabled) {
                super.onTouchEvent(ev)
            } else false
        } catch (e: IllegalArgumentException) {
            Log.e(MultiTouchViewPager::class.java.name, e.messageOf)
            false
        }
    }

    /**
     * Takes effect from the next touch event.
     */
    fun toggleSwipeEnabled(isSwipeEnabled: Boolean) {
        this.isSwipeEnabled = isSwipeEnabled
    }
}
