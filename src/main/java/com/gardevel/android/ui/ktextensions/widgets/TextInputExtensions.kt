package com.gardevel.android.ui.ktextensions.widgets

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Removes the layout's error as soon as the field gets the focus again.
 */
fun EditText.clearErrorOnFocus(textInputLayout: TextInputLayout) {
    setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) textInputLayout.error = null
    }
}
