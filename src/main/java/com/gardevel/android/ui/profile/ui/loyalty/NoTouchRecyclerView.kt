/*
 * This RecyclerView claims and consumes every touch event itself while interceptTouchEvent is
 * true, so neither its children nor its own scrolling react to the user.
 */
package com.gardevel.android.ui.profile.ui.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NoTouchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The default of false keeps normal RecyclerView touch handling until the owner switches
     * blocking on.
     */
    var interceptTouchEvent = false

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean =
        if (interceptTouchEvent) true else super.onInterceptTouchEvent(e)

    override fun onTouchEvent(event: MotionEvent?): Boolean =
        if (interceptTouchEvent) true else super.onTouchEvent(event)
}
