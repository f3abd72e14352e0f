/*
 * Fills a Bundle with the loyalty badge URL and title, both read from the activity's string
 * resources, under fixed keys the receiving side must use.
 */
package com.gardevel.android.ui.profile.ui

import android.os.Bundle
import com.gardevel.android.R

internal class LoyaltyBadgeBundleSetter(
  private val activity: ProfileActivity
) : (Bundle) -> Unit {

  override fun invoke(bundle: Bundle) {
    bundle.putString(
      "com.gardevel.android.webview.url",
      activity.getString(R.string.profile_loyalty_badge_url)
    )
    bundle.putString(
      "title",
      activity.getString(R.string.profile_loyalty_badge_title)
    )
  }
}
