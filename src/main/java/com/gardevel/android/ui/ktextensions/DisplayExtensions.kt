package com.gardevel.android.ui.ktextensions

import android.content.res.Resources
import android.util.TypedValue

/**
 * Converts a dp value to pixels with the system display density.
 */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Converts an sp value to pixels with the system font scale.
 */
val Int.spToPx: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics
    ).toInt()
