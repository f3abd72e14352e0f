/*
 * Both helpers scale by the context's display metrics; dp results are truncated toward zero by
 * toInt, while sp results stay fractional. Example: 10dp at density 2.75 gives 27.5, returned as
 * 27.
 */
package com.gardevel.android.ui.utils

import android.content.Context
import android.util.TypedValue

/**
 * Conversions of density-independent and scaled sizes to pixels with the screen metrics of a context.
 */
object WindowUtils {

    @JvmStatic
    fun convertDpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    @JvmStatic
    fun convertSpToPx(sp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
}
