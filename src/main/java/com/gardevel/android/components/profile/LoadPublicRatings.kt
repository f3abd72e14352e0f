package com.gardevel.android.components.profile

import rating.RatingSummary

suspend fun ProfileViewModel.loadPublicRatings(userId: Int): RatingSummary {
    // Same ratings lookup as fetchUserRatings, but keyed by a bare id.
    return fetchRatings(userId.toString())
}
