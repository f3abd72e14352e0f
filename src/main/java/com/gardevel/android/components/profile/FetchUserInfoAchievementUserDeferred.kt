/*
 * Fetches a user by string id through the view model's repository and returns the Result
 * unchanged, either the user or a StandardError.
 */
package com.gardevel.android.components.profile

import app.result.Result
import app.user.User
import com.gardevel.core.data.errors.models.StandardError

suspend fun fetchUserInfoAchievementUserDeferred(
    model: ProfileViewModel,
    id: String
): Result<User, StandardError> {
    return model.userRepository.fetchUser(id)
}
