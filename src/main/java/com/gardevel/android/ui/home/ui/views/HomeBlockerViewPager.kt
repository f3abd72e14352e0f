/*
 * Extends a multi-touch view pager so that, while isScrollingLimited is on and the current page
 * index is 2 or more, leftward horizontal drags are not intercepted. Each refusal is reported
 * through the listener set by onLimitReached. Down and up events store the touch point, and move
 * events measure their offsets from that point. A second down within 200 ms of the last accepted
 * down is also refused when it lies to the left of the stored point.
 */
package com.gardevel.android.ui.home.ui.views

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import com.gardevel.android.ui.global.MultiTouchViewPager
import kotlin.math.abs

class HomeBlockerViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : MultiTouchViewPager(context, attrs) {

    companion object {
        private const val PHOTO_BLOCKER_LIMIT = 2
        private const val DOWN_EVENT_ELAPSED_TIME_MIN = 200
    }

    private var currentX = 0F
    private var currentY = 0F
    private var lastDownEvent = 0L

    var isScrollingLimited = false
    private var limitReached: (() -> Unit)? = null

    /**
     * Blocks only when all three conditions hold; for example, at item 2 a finger moving from x
     * 300 to 250 gives -50 and is blocked.
     */
    private fun shouldBlockPhotos(differenceX: Float) = isScrollingLimited && currentItem >= PHOTO_BLOCKER_LIMIT && differenceX < 0

    override fun onInterceptTouchEvent(ev: MotionEvent) = when (ev.actionMasked) {
        /**
         * 1. Block a quick repeated down past the limit, else store the initial coordinates
         */
        MotionEvent.ACTION_DOWN -> {
            // The offset here compares the new down with the point stored by the previous down or
            // up.
            if (SystemClock.elapsedRealtime() - lastDownEvent < DOWN_EVENT_ELAPSED_TIME_MIN && shouldBlockPhotos(ev.x - currentX)) {
                limitReached?.invoke()

                false
            } else {
                // Only an accepted down restarts the timer, so the 200 ms window counts from the
                // last down that was let through.
                lastDownEvent = SystemClock.elapsedRealtime()
                currentX = ev.x
                currentY = ev.y

                super.onInterceptTouchEvent(ev)
            }
        }

        /**
         * 2. Update initial coordinates
         */
        MotionEvent.ACTION_UP -> {
            // Storing the lift point lets a quick following down be measured against where the
            // previous gesture ended.
            currentX = ev.x
            currentY = ev.y

            super.onInterceptTouchEvent(ev)
        }

        /**
         * 3. The actual intercepting
         */
        MotionEvent.ACTION_MOVE -> {
            val differenceX = ev.x - currentX
            val differenceY = ev.y - currentY

            // Only mostly horizontal moves are checked; a move of dx -40 and dy 60 goes straight
            // to super.
            if (abs(differenceX) > abs(differenceY)) {
                if (shouldBlockPhotos(differenceX)) {
                    // The listener runs on every blocked move event, so it can fire many times
                    // during one drag.
                    limitReached?.invoke()

                    false
                } else {
                    super.onInterceptTouchEvent(ev)
                }
            } else {
                super.onInterceptTouchEvent(ev)
            }
        }

        else -> super.onInterceptTouchEvent(ev)
    }

    fun onLimitReached(listener: (() -> Unit)?) {
        limitReached = listener
    }
}
