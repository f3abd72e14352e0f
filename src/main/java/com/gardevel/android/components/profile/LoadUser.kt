/*
 * Returns the repository's full user result, so failures keep their StandardError instead of
 * becoming null.
 */
package com.gardevel.android.components.profile

import com.gardevel.core.data.errors.models.StandardError
import app.result.Result
import app.user.User

suspend fun ProfileViewModel.loadUser(userId: String): Result<User, StandardError> {
    return userRepository.fetchUser(userId)
}
