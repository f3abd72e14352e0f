/*
 * Merges partial changes into the NavMe state held in a MutableLiveData by copying the current
 * value with only the passed fields replaced. JvmName makes Java callers see these functions on
 * class NavMeUiStateKt.
 */
@file:JvmName("NavMeUiStateKt")

package com.gardevel.android.ui.navme

import androidx.lifecycle.MutableLiveData
import user.UserProfile
import app.home2.Home

fun MutableLiveData<NavMeUiState>.update(
    user: UserProfile? = null,
    isAmbassador: Boolean? = null,
    loyaltyLevel: Int? = null,
    subscriptionGpReward: Int? = null,
    homes: List<Home>? = null,
    areLhsHomesPossibleDuplicates: Boolean? = null,
    notLhsDuplicateHomesId: List<Int>? = null,
    isLoading: Boolean? = null,
    event: NavMeEvent? = null
) {
    // With no current value nothing happens, so an initial NavMeUiState must be set first.
    value?.let {
        // Null keeps the old value, so fields such as event cannot be cleared here;
        // update(isLoading = true) changes isLoading alone.
        this.value = it.copy(
            user = user ?: it.user,
            loyaltyLevel = loyaltyLevel ?: it.loyaltyLevel,
            isAmbassador = isAmbassador ?: it.isAmbassador,
            subscriptionGpReward = subscriptionGpReward ?: it.subscriptionGpReward,
            homes = homes ?: it.homes,
            areLhsHomesPossibleDuplicates = areLhsHomesPossibleDuplicates
                ?: it.areLhsHomesPossibleDuplicates,
            notLhsDuplicateHomesId = notLhsDuplicateHomesId ?: it.notLhsDuplicateHomesId,
            isLoading = isLoading ?: it.isLoading,
            event = event ?: it.event
        )
    }
}
