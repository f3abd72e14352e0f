/*
 * Suspends while the view model's user repository loads the user.
 */
package com.gardevel.android.components.home

internal suspend fun fetchCurrentUserHomeDeferredUser(viewModel: HomeViewModel) =
    viewModel.userRepository.getUserSuspending()
