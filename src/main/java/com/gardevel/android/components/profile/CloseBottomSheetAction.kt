/*
 * Function object that runs the supplied close callback when invoked.
 */
package com.gardevel.android.components.profile

class CloseBottomSheetAction(
    private val onCloseBottomSheet: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCloseBottomSheet()
    }
}
