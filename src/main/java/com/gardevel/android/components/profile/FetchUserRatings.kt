package com.gardevel.android.components.profile

import rating.RatingSummary
import app.user.User

suspend fun ProfileViewModel.fetchUserRatings(user: User): RatingSummary {
    // The numeric user id is passed to fetchRatings as its string form.
    return fetchRatings(user.id.toString())
}
