/*
 * Writes -1 into the shared selected-home id state, which updates every reader of it.
 */
package com.gardevel.android.components.searchMap

import androidx.compose.runtime.MutableIntState

internal class ClearSelectedHome(
	private val selectedHomeIdDelegate: MutableIntState
) : () -> Unit {
	override fun invoke() {
		selectedHomeIdDelegate.intValue = -1
	}
}
