/*
 * Autocomplete text field that, once attached to a window, tries through reflection to make its
 * dropdown ignore touches outside it, and that intercepts the Back key while the suggestion popup
 * is open so the keyboard is hidden and the event goes no further.
 */
package com.gardevel.android.ui.global.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.gardevel.android.ui.ktextensions.hideKeyboard

class AutoCompleteTextViewKeyPreIme :MaterialAutoCompleteTextView {

    constructor(context: Context):super(context)
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr)

    /**
     * Looks up the public method by name at runtime; any lookup or invocation failure is swallowed
     * and yields false, true otherwise.
     */
    private fun setForceIgnoreOutsideTouchWithReflexion(): Boolean {

        try {
            val forceIgnoreOutsideTouch =
                MaterialAutoCompleteTextView::class.java.getMethod("setForceIgnoreOutsideTouch", Boolean::class.java)
            forceIgnoreOutsideTouch.invoke(this, true)
            return true
        } catch (e: Exception) {
            // Do nothing
        }

        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setForceIgnoreOutsideTouchWithReflexion()
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the Back press before the input method and the default handling
        // see it; every other key, or Back with no popup, follows the normal path.
        if (keyCode == KeyEvent.KEYCODE_BACK && isPopupShowing) {
            context.hideKeyboard(this)
            return true
        }

        return super.onKeyPreIme(keyCode, event)
    }
}
