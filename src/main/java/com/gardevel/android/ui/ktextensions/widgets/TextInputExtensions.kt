/*
 * EditText helpers for form fields: one clears a TextInputLayout error on focus, the other makes a
 * field read-only.
 */
package com.gardevel.android.ui.ktextensions.widgets

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Removes the layout's error as soon as the field gets the focus again.
 */
fun EditText.clearErrorOnFocus(textInputLayout: TextInputLayout) {
    // Replaces any focus listener already set on the field; losing focus keeps the error.
    setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) textInputLayout.error = null
    }
}

/**
 * Keeps the text shown but stops it from being edited: the field takes no focus, shows no cursor
 * and ignores typing.
 */
fun EditText.disableEditText() {
    isFocusable = false
    isFocusableInTouchMode = false
    isCursorVisible = false
    keyListener = null
}
