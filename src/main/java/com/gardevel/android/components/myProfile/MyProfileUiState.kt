/*
 * Everything the profile screen shows, held in one immutable state. Every field has a default, so
 * an empty instance can be built.
 */
package com.gardevel.android.components.myProfile

import androidx.compose.runtime.Stable
import app.home2.Home
import app.user.UserResponse

@Stable
data class MyProfileUiState(
    val user: UserResponse? = null,
    val loyaltyLevel: Int? = null,
    val hasAchievement: Boolean = false,
    val guestPoints: Int = 0,
    val isAmbassador: Boolean = false,
    val subscriptionGpReward: Int = 0,
    val homes: List<Home>? = null,
    val isCurrentUserCollectionOrEligible: Boolean = false,
    val isLoading: Boolean = false ,
    val event: MyProfileUiEvent = MyProfileUiEvent.None
)
