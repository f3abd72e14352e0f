/*
 * Loads a user's achievement and turns any repository result other than success into null.
 */
package com.gardevel.android.components.profile

import app.result.Result
import app.user.Achievement

suspend fun ProfileViewModel.loadAmbassador(id: Int): Achievement? {
    return when (val result = userRepository.getUserAchievements(id)) {
        is Result.Success -> result.data
        else -> null
    }
}
