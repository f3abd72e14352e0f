/*
 * Loads ratings for a numeric user id, converted to a string for fetchRatings.
 */
package com.gardevel.android.components.profile

import rating.RatingResponse

suspend fun ProfileViewModel.loadPublicRatings(userId: Int): List<RatingResponse>? {
    return fetchRatings(userId.toString())
}
