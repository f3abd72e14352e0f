/*
 * Runs the learn-more callback first, then closes the bottom sheet, on each click.
 */
package com.gardevel.android.components.searchMap

internal class LearnMoreClick(
	private val onLearnMore: () -> Unit,
	private val onCloseBottomSheet: () -> Unit,
) : () -> Unit {
	override fun invoke() {
		onLearnMore()
		onCloseBottomSheet()
	}

}
