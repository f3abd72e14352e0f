/*
 * A MaterialButton that, when disabled, calls performClick on each finger-down, then passes every
 * event on to the normal touch handling.
 */
package com.gardevel.android.ui.global.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.google.android.material.button.MaterialButton

class ButtonDisable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            // An enabled button already gets its click from super, so only a disabled one is
            // clicked here, which avoids a second click.
            if (!isEnabled) {
                performClick()
            }
        }
        return super.onTouchEvent(event)
    }
}
