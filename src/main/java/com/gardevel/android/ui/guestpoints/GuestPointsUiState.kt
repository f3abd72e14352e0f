/*
 * Pairs a user profile with that user's guest point values for a single screen state.
 */
package com.gardevel.android.ui.guestpoints

import user.UserProfile
import points.GuestPointValues

data class GuestPointsUiState(
    val user: UserProfile,
    val guestPointsValues: GuestPointValues
)
