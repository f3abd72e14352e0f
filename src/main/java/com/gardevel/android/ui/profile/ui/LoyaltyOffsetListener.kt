package com.gardevel.android.ui.profile.ui

import com.google.android.material.appbar.AppBarLayout
import com.gardevel.android.databinding.ActivityProfileBinding
import com.gardevel.android.ui.ktextensions.widgets.isFullyVisibleOnScreen

/**
 * Watches app bar offset changes and initializes the loyalty badges once the
 * loyalty view is fully visible, then removes itself.
 */
internal class LoyaltyOffsetListener(
  private val binding: ActivityProfileBinding,
  private val level: Int?
) : AppBarLayout.OnOffsetChangedListener {

  override fun onOffsetChanged(
    appBarLayout: AppBarLayout?,
    verticalOffset: Int
  ) {
    val loyaltyView = binding.profileActivityContent.profileLoyaltyView
    if (loyaltyView.isFullyVisibleOnScreen()) {
      // Removal is posted rather than done here, so the listener is not removed while the app bar
      // may still be dispatching offset changes to its listeners.
      binding.profileActivityAppBar.post(
        RemoveOffsetListenerRunnable(binding, this@LoyaltyOffsetListener)
      )
      // This runs at most once per fully visible event, and removal happens later, so another
      // offset change before the post runs could initialise again.
      loyaltyView.initBadges(level)
    }
  }
}
