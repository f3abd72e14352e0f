/*
 * Asks the view model's home repository for the current user's home.
 */
package com.gardevel.android.components.home

internal suspend fun fetchCurrentUserHomeDeferredHome(viewModel: HomeViewModel, homeId: Int) =
    viewModel.homeRepository.getCurrentUserHome(homeId = homeId)
