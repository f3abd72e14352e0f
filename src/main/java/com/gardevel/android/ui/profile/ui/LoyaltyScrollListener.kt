/*
 * Called by the content scroll view on each scroll; the first time the loyalty view is fully on
 * screen, it initializes the badges with the stored level.
 */
package com.gardevel.android.ui.profile.ui

import androidx.core.widget.NestedScrollView
import com.gardevel.android.databinding.ActivityProfileBinding
import com.gardevel.android.ui.ktextensions.widgets.isFullyVisibleOnScreen

/**
 * Initializes the loyalty badges once the loyalty view becomes fully visible
 * while scrolling, then removes itself.
 */
internal class LoyaltyScrollListener(
  private val binding: ActivityProfileBinding,
  private val scrollView: NestedScrollView,
  private val level: Int?
) : NestedScrollView.OnScrollChangeListener {

  override fun onScrollChange(
    view: NestedScrollView,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int
  ) {
    val loyaltyView = binding.profileActivityContent.profileLoyaltyView
    if (loyaltyView.isFullyVisibleOnScreen()) {
      // Detaching first stops later scrolls from initializing again; the cast picks the
      // NestedScrollView listener overload for null.
      scrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
      loyaltyView.initBadges(level)
    }
  }
}
