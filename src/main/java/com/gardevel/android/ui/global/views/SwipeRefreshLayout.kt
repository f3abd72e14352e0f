/*
 * Passes horizontal drags to child views by declining to intercept them. A move that strays
 * farther sideways than the touch slop from the last down position is not taken over, and every
 * other event goes to the base swipe-refresh handling.
 */
package com.gardevel.android.ui.global.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

class SwipeRefreshLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attributeSet) {

    private var previousX: Float = 0f
    private var scaledTouchSlop: Int = 0

    init {
        val config = ViewConfiguration.get(context)
        scaledTouchSlop = config.scaledTouchSlop
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> previousX = event.x
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(event.x - previousX)
                // Example: with a slop of 16, a down at x=100 and a move at x=120 give dx 20, so
                // the move is left to the children.
                if (dx > scaledTouchSlop)
                    return false
            }
        }
        return super.onInterceptTouchEvent(event)
    }

}
