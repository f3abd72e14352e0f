/*
 * Holds the guest points reward, defaulting to zero, and the loading flag.
 */
package com.gardevel.android.ui.verification.home

data class VerificationHomeUiState(
  val guestPointsReward: Int = 0,
  val isLoading: Boolean
)
