/*
 * Holds the whole screen state for a home listing in one immutable data class, with defaults for
 * every section. Derived properties work out whether contact is allowed and whether the
 * already-contacted dialog should show, using the blocker and the stored conversation id.
 */
package com.gardevel.android.components.home.models

import com.gardevel.android.ui.home.data.HomeBeds
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import listing.model.HomeItemUi

/**
 * Every parameter has a default, so HomeUiState() is a valid starting state: loading, edit mode
 * on, not verified, no blocker, completion 0.
 */
data class HomeUiState(
    val homeId: Int? = null,
    val isLoading: Boolean = true,
    val hasError: Boolean = false,
    val isHomeEdit: Boolean = true,
    val isHomeVerified: Boolean = false,

    val header: HomeHeaderUi = HomeHeaderUi(),
    val title: HomeTitleUi = HomeTitleUi(),
    val user: HomeUserInfoUi = HomeUserInfoUi(),
    val basicInfo: HomeBasicInfoUi = HomeBasicInfoUi(),
    val beds: HomeBeds = HomeBeds(),
    val guestPoints: HomeGuestPointsUi = HomeGuestPointsUi(),
    val availabilities: HomeAvailabilitiesInfoUi = HomeAvailabilitiesInfoUi(),
    val descriptions: HomeDescriptions = HomeDescriptions(),
    val rules: List<HomeItemUi> = emptyList(),
    val amenities: List<HomeItemUi> = emptyList(),
    val surroundings: HomeSurroundingsUi = HomeSurroundingsUi(),
    val allergies: List<HomeItemUi> = emptyList(),
    val location: HomeLocationInfoUi = HomeLocationInfoUi(),
    val locationType: HomeLocationTypeUi = HomeLocationTypeUi(),

    val ratings: HomeRatingsUi = HomeRatingsUi(),
    val alreadyContactedConversationId: Int? = null,

    val blocker: HomeBlocker = HomeBlocker.None,
    val legalRegistration: HomeLegalRegistrationUi = HomeLegalRegistrationUi(),

    val event: HomeEvent = HomeEvent.None,

    val fillingCompletion: Int = 0
) {
    /**
     * Initialised once per instance, but copy() builds a new instance, so the value is recomputed.
     * Any blocker other than None disables contact, even one that visualBlocker hides.
     */
    val isContactEnabled = blocker == HomeBlocker.None

    // Only the "no home" and "incomplete" blockers are shown to the user
    val visualBlocker
        get() = when (blocker) {
            is HomeBlocker.NoHome, is HomeBlocker.Incomplete -> blocker
            else -> HomeBlocker.None
        }

    /**
     * Blocker None with conversation id 42 gives true; NoHome with id 42 gives false.
     */
    val showAlreadyContactedDialog get() = isContactEnabled && alreadyContactedConversationId != null
}
