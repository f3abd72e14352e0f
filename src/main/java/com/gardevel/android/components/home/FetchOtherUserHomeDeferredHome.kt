/*
 * Requests another user's home by id from the home repository.
 */
package com.gardevel.android.components.home

internal suspend fun fetchOtherUserHomeDeferredHome(viewModel: HomeViewModel, homeId: Int) =
    viewModel.homeRepository.getOtherUserHome(homeId = homeId)
