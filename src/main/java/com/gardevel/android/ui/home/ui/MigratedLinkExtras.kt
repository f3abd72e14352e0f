/*
 * Fills a bundle with the migrated-home link under the web view URL key.
 */
package com.gardevel.android.ui.home.ui

import android.os.Bundle
import com.gardevel.android.R

private class MigratedLinkExtras(private val homeActivity: HomeActivity) : (Bundle) -> Unit {
	override fun invoke(bundle: Bundle) {
		bundle.putString(
			"com.gardevel.android.webview.url",
			homeActivity.getString(R.string.lhs_home_migrated_link)
		)
	}
}
