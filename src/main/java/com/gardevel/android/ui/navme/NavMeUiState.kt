/*
 * Holds the NavMe screen's whole state as one immutable value that is replaced, never mutated,
 * when it changes.
 */
package com.gardevel.android.ui.navme

import user.UserProfile
import app.home2.Home

/**
 * Every field has a default, so NavMeUiState() is a usable initial value.
 */
data class NavMeUiState(
    val user: UserProfile? = null,
    val loyaltyLevel: Int? = null,
    val isAmbassador: Boolean = false,
    val subscriptionGpReward: Int = 0,
    val homes: List<Home>? = null,
    val areLhsHomesPossibleDuplicates: Boolean = false,
    val notLhsDuplicateHomesId: List<Int> = emptyList(),
    val isLoading: Boolean = false,
    val event: NavMeEvent? = null
)
