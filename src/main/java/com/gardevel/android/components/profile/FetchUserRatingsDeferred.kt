package com.gardevel.android.components.profile

import rating.RatingSummary

/**
 * Suspends for the model's result directly; callers supply any async wrapping.
 */
suspend fun fetchUserRatingsDeferred(
    model: ProfileViewModel,
    userId: String
): RatingSummary = model.fetchRatings(userId)
