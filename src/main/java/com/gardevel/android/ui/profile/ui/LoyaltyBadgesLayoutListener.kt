package com.gardevel.android.ui.profile.ui

import android.view.View
import com.gardevel.android.databinding.ActivityProfileBinding
import com.gardevel.android.ui.ktextensions.widgets.isFullyVisibleOnScreen

/**
 * Either initializes the loyalty badges immediately or sets up listeners to
 * trigger their initialization at a later time when they are visible to the
 * user.
 */
internal class LoyaltyBadgesLayoutListener(
  private val binding: ActivityProfileBinding,
  private val level: Int?
) : View.OnLayoutChangeListener {

  override fun onLayoutChange(
    view: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
  ) {
    // The check is one-shot, so later layouts of the view do not attach more listeners.
    view.removeOnLayoutChangeListener(this)
    val loyaltyView = binding.profileActivityContent.profileLoyaltyView
    if (loyaltyView.isFullyVisibleOnScreen()) {
      binding.profileActivityContent.profileLoyaltyView.initBadges(level)
    } else {
      // Either an app bar collapse or a content scroll can bring the loyalty view into full view,
      // so both are watched.
      binding.profileActivityAppBar.apply {
        LoyaltyOffsetListener(binding, level).also {
          // This removal uses a fresh instance with default identity, so it matches nothing
          // already registered and any earlier listener stays attached.
          removeOnOffsetChangedListener(it)
          addOnOffsetChangedListener(it)
        }
      }
      binding.profileActivityContent.root.apply {
        LoyaltyScrollListener(binding, this, level).also {
          // This replaces any earlier scroll listener, because a scroll view holds only one.
          setOnScrollChangeListener(it)
        }
      }
    }
  }
}
