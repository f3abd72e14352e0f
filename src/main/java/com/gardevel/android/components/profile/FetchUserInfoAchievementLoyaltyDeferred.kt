/*
 * Suspends while the view model's user repository loads loyalty data for a numeric id, then hands
 * back its nullable result.
 */
package com.gardevel.android.components.profile

import app.user.UserLoyalty

suspend fun fetchUserInfoAchievementLoyaltyDeferred(model: ProfileViewModel, id: Int): UserLoyalty? {
    return model.userRepository.getUserLoyalty(id)
}
