/*
 * Adapts the close-sheet callback into a no-argument function; each invocation calls
 * onCloseBottomSheet once.
 */
package com.gardevel.android.components.sponsorship

import kotlin.Unit
import kotlin.jvm.functions.Function0

private class BottomSheetDismissLambda(
	private val onCloseBottomSheet: () -> Unit
) : Function0<Unit> {

	override fun invoke() {
		onCloseBottomSheet()
	}
}
