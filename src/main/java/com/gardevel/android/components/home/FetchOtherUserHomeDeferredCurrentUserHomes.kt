/*
 * Requests the current user's homes from the view model's home repository.
 */
package com.gardevel.android.components.home

internal suspend fun fetchOtherUserHomeDeferredCurrentUserHomes(viewModel: HomeViewModel) =
    viewModel.homeRepository.getCurrentUserHomes()
