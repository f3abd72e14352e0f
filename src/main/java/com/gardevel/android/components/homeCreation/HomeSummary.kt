/*
 * Gathers a home's cover picture, title and location with the user's first name, completion and
 * subscription flags, a guest-points reward with its display flag, and an optional ErrorUi.
 */
package com.gardevel.android.components.homeCreation

import com.gardevel.android.ui.errors.utils.ErrorUi

/**
 * Every field has a default, so an empty summary can be built with no arguments.
 */
data class HomeSummary(
    val homeCoverPicture: String? = null,
    val homeTitle: String = "",
    val homeLocation: String? = null,
    val userFirstName: String? = null,
    val isHomeCompleted: Boolean = false,
    val shouldSubscribe: Boolean = false,
    val displayGuestPointsReward: Boolean = false,
    val guestPointsReward: Int = 0,
    val errorUi: ErrorUi? = null
)
