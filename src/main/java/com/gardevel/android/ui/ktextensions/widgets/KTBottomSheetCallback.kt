/*
 * Bottom sheet callback whose two events do nothing, so no state or slide change is handled.
 */
package com.gardevel.android.ui.ktextensions.widgets

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The callback handed to the init block of BottomSheetBehavior.callback.
 */
class KTBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {}

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
