/*
 * Lets callers configure a new KTBottomSheetCallback inside a lambda, then registers it on this
 * behavior.
 */
package com.gardevel.android.ui.ktextensions.widgets

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

fun <V : View> BottomSheetBehavior<V>.callback(init: (KTBottomSheetCallback) -> Unit) {
    KTBottomSheetCallback().also {
        init(it)
        addBottomSheetCallback(it)
    }
}
