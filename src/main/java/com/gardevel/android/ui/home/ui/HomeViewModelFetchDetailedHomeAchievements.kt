/*
 * Returns the user's achievements on success, and null for an error or a null result.
 */
package com.gardevel.android.ui.home.ui

import app.result.Result

internal suspend fun HomeViewModel.fetchDetailedHomeAchievements(userId: Int) =
    when (val result = userRepository.getUserAchievements(userId)) {
        is Result.Success -> result.data
        is Result.Error -> null

        null -> null
    }
