/*
 * Turns a clicked home into a HomeClicked action and sends it to the supplied action handler.
 */
package com.gardevel.android.components.searchMap

import app.home2.HomeResponse

internal class HomeClickListener(
	private val action: (SearchMapAction) -> Unit
) : (HomeResponse) -> Unit {

	override fun invoke(home: HomeResponse) {
		action(SearchMapAction.HomeClicked(home))
	}
}
