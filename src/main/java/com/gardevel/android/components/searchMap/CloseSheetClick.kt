/*
 * Wraps a bottom-sheet close callback and forwards each invocation to it unchanged.
 */
package com.gardevel.android.components.searchMap

internal class CloseSheetClick(private val onCloseBottomSheet: () -> Unit) : () -> Unit {
	override fun invoke () = onCloseBottomSheet()
}
