/*
 * Fetches a user profile by id, and turns both an error result and a null result into null.
 */
package com.gardevel.android.ui.home.ui

import app.result.Result

import user.UserProfile

internal suspend fun HomeViewModel.fetchDetailedHomeUser(userId: String): UserProfile? =
    when (val profileResult = userRepository.getUser(userId)) {
        is Result.Success -> profileResult.data
        is Result.Error -> null

        null -> null
    }
