/*
 * Removes a loyalty offset listener from the app bar; LoyaltyOffsetListener posts it, so removal
 * runs after its current callback returns.
 */
package com.gardevel.android.ui.profile.ui

import com.gardevel.android.databinding.ActivityProfileBinding

internal class RemoveOffsetListenerRunnable(
  private val binding: ActivityProfileBinding,
  private val listener: LoyaltyOffsetListener
) : Runnable {

  override fun run() {
    binding.profileActivityAppBar?.removeOnOffsetChangedListener(listener)
  }
}
