/*
 * Wraps the close-sheet callback as a no-argument function that forwards each call unchanged.
 */
package com.gardevel.android.components.sponsorship

import kotlin.Unit
import kotlin.jvm.functions.Function0

private class BottomSheetCloseLambda(
	private val onCloseBottomSheet: () -> Unit
) : Function0<Unit> {

	override fun invoke() {
		onCloseBottomSheet()
	}
}
