package com.gardevel.android.components.home

import com.gardevel.core.data.errors.models.StandardError
import app.user.Achievement

// Null when the request did not succeed.
internal suspend fun fetchOtherUserHomeDeferredAchievements(
    viewModel: HomeViewModel, userId: Int
) =
    (viewModel.userRepository.getUserAchievements(
        userId = userId
    ) as? app.result.Result.Success<Achievement>)?.data
