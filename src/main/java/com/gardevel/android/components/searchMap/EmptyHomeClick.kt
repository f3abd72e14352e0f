/*
 * A shared click handler for homes that ignores every home it receives.
 */
package com.gardevel.android.components.searchMap

import app.home2.HomeResponse

internal object EmptyHomeClick: (HomeResponse) -> Unit {
	override fun invoke(home: HomeResponse) {

	}
}
