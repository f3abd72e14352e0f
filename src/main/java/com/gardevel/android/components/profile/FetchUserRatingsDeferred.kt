/*
 * Passes rating lookup for a user id to the view model and returns its nullable list unchanged.
 */
package com.gardevel.android.components.profile

import rating.RatingResponse

suspend fun fetchUserRatingsDeferred(
    model: ProfileViewModel,
    userId: String
): List<RatingResponse>? = model.fetchRatings(userId)
