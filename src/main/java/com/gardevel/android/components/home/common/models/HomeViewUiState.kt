/*
 * Combines the home's common properties with the viewer's account, homes and search request into
 * one screen state. Constructor values are the inputs, and body properties are derived from them
 * on each construction, so copy() recomputes them. Because they sit outside the primary
 * constructor, they are left out of equals, hashCode and toString.
 */
package com.gardevel.android.components.home.common.models

import app.home2.Home
import app.home2.HomeVerification
import app.search.SearchRequest
import app.user.UserResponse
import com.gardevel.android.components.home.common.extensions.getHomeViewBlocker
import com.gardevel.android.components.home.common.extensions.toHomeRatingsUi
import com.gardevel.android.components.home.common.extensions.toHomeUserInfoUi
import com.gardevel.android.components.home.common.extensions.toHomeViewAvailabilitiesInfoUi
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker

data class HomeViewUiState(
    val commonProperties: HomeCommonUiProperties = HomeCommonUiProperties(),
    val currentUserHomes: List<Home> = emptyList(),
    val currentUser: UserResponse? = null,
    val isAlreadyContacted: Boolean = false,
    val isFavorite: Boolean = false,
    val userLoyalty: Int = 0,
    val isUserAmbassador: Boolean = false,
    val searchRequest: SearchRequest? = null,
    val comments: List<HomeRatingUi> = emptyList(),
    val alreadyContactedConversationId: Int? = null,
    val currentUserHomesVerification: List<HomeVerification> = emptyList()
) {
    val homeId: Int? = commonProperties.home.id
    val user: HomeUserInfoUi = commonProperties.home.toHomeUserInfoUi(userLoyalty, isUserAmbassador)
    val availabilitiesUi: HomeAvailabilitiesInfoUi = commonProperties.home.toHomeViewAvailabilitiesInfoUi(
        commonProperties.availabilities,
        searchRequest
    )

    /**
     * Computed from the home, its availabilities, the current user and that user's homes; both
     * isContactEnabled and visualBlocker below depend on it.
     */
    val blocker: HomeBlocker = commonProperties.home.getHomeViewBlocker(
        commonProperties.availabilities,
        currentUser,
        currentUserHomes
    )

    val ratings: HomeRatingsUi = commonProperties.home.toHomeRatingsUi(comments, currentUser)
    /**
     * Contact is allowed only when no blocker of any kind applies, including those hidden from
     * visualBlocker.
     */
    val isContactEnabled = blocker == HomeBlocker.None

    // Only the "no home" and "incomplete" blockers are shown visually
    val visualBlocker: HomeBlocker = when (blocker) {
        is HomeBlocker.NoHome, is HomeBlocker.Incomplete -> blocker
        else -> HomeBlocker.None
    }

    /**
     * Also requires contact to be enabled, so a blocked home never shows this dialog, even when a
     * conversation id is known.
     */
    val showAlreadyContactedDialog: Boolean = isContactEnabled && alreadyContactedConversationId != null
}
