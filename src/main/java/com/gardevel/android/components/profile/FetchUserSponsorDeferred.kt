/*
 * Looks up sponsor information for a user id through the view model's repository and returns its
 * nullable response.
 */
package com.gardevel.android.components.profile

import app.sponsorship.SponsorResponse

suspend fun fetchUserSponsorDeferred(model: ProfileViewModel, userId: String): SponsorResponse? =
    model.userRepository.getSponsorInfo(userId)
