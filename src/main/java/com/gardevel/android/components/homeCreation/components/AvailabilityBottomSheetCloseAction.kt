/*
 * Wraps onCloseBottomSheet as a no-argument function that just calls it.
 */
package com.gardevel.android.components.homeCreation.components

internal class AvailabilityBottomSheetCloseAction(
    private val onCloseBottomSheet: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onCloseBottomSheet()
    }
}
