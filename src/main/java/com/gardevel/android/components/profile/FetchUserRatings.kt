/*
 * Gets a user's ratings through fetchRatings, using the user's id as a string.
 */
package com.gardevel.android.components.profile

import rating.RatingResponse
import app.user.User

suspend fun ProfileViewModel.fetchUserRatings(user: User): List<RatingResponse>? {
    return fetchRatings(user.id.toString())
}
