/*
 * Copies the user's infant-optimized flag into the public home state, treating a missing flag as
 * false, and posts it.
 */
package com.gardevel.android.ui.home.ui

import com.gardevel.android.ui.global.state.Resource
import user.UserProfile

internal suspend fun HomeViewModel.listenForUserUpdates(
    userProfile: UserProfile
) {
    val homeState = publicState(_home) ?: return
    _home.postValue(
        Resource.Success(
            homeState.copy(
                isOptimizedForInfants = userProfile.isOptimizedForInfants ?: false
            )
        )
    )
}
