/*
 * Shows or hides the soft keyboard through the InputMethodManager system service, and does nothing
 * for a null view. The focus-and-show helper posts its work to the view. It then requests focus
 * and shows the keyboard at once if the window has focus. Otherwise it registers a window-focus
 * listener and shows the keyboard when focus first arrives.
 */
package com.gardevel.android.ui.ktextensions

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

fun View?.focusAndShowKeyboard() {
    this?.run {
        post {
            requestFocus()
            if (hasWindowFocus()) {
                showKeyboard()
            } else {
                // Wait until the window gains focus before showing the keyboard
                viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
                    override fun onWindowFocusChanged(hasFocus: Boolean) {
                        if (hasFocus) {
                            showKeyboard()
                            // The listener removes itself after the first focus gain, so later
                            // focus changes do not reopen the keyboard.
                            viewTreeObserver.removeOnWindowFocusChangeListener(this)
                        }
                    }
                })
            }
        }
    }
}

fun View.showKeyboard() {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)

}

fun View?.hideKeyboard() {
    this?.run {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(windowToken, 0)
    }
}
