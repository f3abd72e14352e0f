/*
 * Fetches a user by numeric id passed as a string, and turns any result other than success into
 * null.
 */
package com.gardevel.android.components.profile

import app.result.Result
import app.user.User

suspend fun ProfileViewModel.loadPublicUser(userId: Int): User? {
    return when (val result = userRepository.fetchUser(userId.toString())) {
        is Result.Success -> result.data
        else -> null
    }
}
