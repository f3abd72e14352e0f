/*
 * Masks the field's text until the user taps its right compound drawable, which toggles between
 * masked and plain text. Every constructor runs init, which sets the masked state and installs a
 * touch listener; the listener swaps the transformation method and icon, flips the visible flag
 * and consumes the tap.
 */
package com.gardevel.android.ui.global.views

import android.content.Context
import android.graphics.Typeface
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.textfield.TextInputEditText
import com.gardevel.android.R
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.widgets.rightDrawable

/**
 * This custom component is made to individually control the password text view
 */
class PasswordEditText : TextInputEditText {

    constructor(context: Context): super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init()
    }

    companion object {
        /**
         * Index 2 is the right slot of the left, top, right, bottom array from compoundDrawables.
         */
        private const val DRAWABLE_RIGHT_INDEX = 2
    }

    /**
     * True while the text is shown plainly; starts false to match the masking set in init.
     */
    private var visible: Boolean = false

    private fun init() {
        typeface = Typeface.SANS_SERIF
        transformationMethod = PasswordTransformationMethod()

        // A lift counts as a tap on the icon when its raw x is within the drawable's width of the
        // right edge.
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP
                && compoundDrawables[DRAWABLE_RIGHT_INDEX] != null
                && event.rawX >= right - compoundDrawables[DRAWABLE_RIGHT_INDEX]!!.bounds.width()
            ) {
                if (visible) {
                    transformationMethod = PasswordTransformationMethod.getInstance()
                    rightDrawable(drawable(context, R.drawable.ic_visibility))
                } else {
                    transformationMethod = HideReturnsTransformationMethod.getInstance()

                    rightDrawable(drawable(context, R.drawable.ic_visibility_off))
                }

                typeface = Typeface.SANS_SERIF
                // Puts the cursor after the last character once the text is redrawn.
                setSelection(length())
                visible = !visible
                return@setOnTouchListener true
            }

            // Other touches return false, so normal editing still receives them.
            false
        }
    }
}
