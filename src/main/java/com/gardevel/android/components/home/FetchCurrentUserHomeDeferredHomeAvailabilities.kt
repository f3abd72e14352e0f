package com.gardevel.android.components.home

import com.gardevel.core.data.errors.models.StandardError
import app.home2.HomeAvailabilities

// Null when the request did not succeed.
internal suspend fun fetchCurrentUserHomeDeferredHomeAvailabilities(
    viewModel: HomeViewModel,
    homeId: Int
) =
    (viewModel.homeRepository.getHomeAvailabilities(
        homeId = homeId
    ) as? app.result.Result.Success<HomeAvailabilities>)?.data
