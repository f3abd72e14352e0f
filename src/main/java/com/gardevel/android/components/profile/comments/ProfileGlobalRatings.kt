/*
 * Holds guest, host and global rating averages, per-role exchange counts and the individual
 * ratings, each defaulting to zero or empty.
 */
package com.gardevel.android.components.profile.comments

import com.gardevel.android.components.home.common.models.HomeRatingUi

data class ProfileGlobalRatings(
    val guestAverage: Float = 0f,
    val hostAverage: Float = 0f,
    val globalAverage: Float = 0f,
    val nbExchangesGuest: Int = 0,
    val nbExchangesHost: Int = 0,
    val ratings: List<HomeRatingUi> = listOf(),
)
