package com.gardevel.android.ui.home.ui

import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import gf.Rating
import nd.Home2
import od.ExchangeRule

/**
 * Sealed so a consumer's when over HomeState covers exactly the public view and the owner's edit
 * view.
 */
sealed class HomeState {

    /**
     * Public view of someone else's home; ratings default to empty, and visualBlocker is optional
     * while contactBlocker is always supplied.
     */
    data class HomePublic(
        val homeData: Home2,
        val availabilities: HomePublicAvailabilities,
        val ratings: List<Rating> = emptyList(),
        val contactBlocker: HomeBlocker,
        val visualBlocker: HomeBlocker?,
        val amenities: List<ExchangeRule>,
        val rules: List<ExchangeRule>,
        val allergies: List<ExchangeRule>,
        val alreadyContactedConversationId: Int?,
        val surfaceUnit: SurfaceUnit,
        val currentUserLocale: String?,
        val isCurrentUserSubscribed: Boolean,
        val isAmbassador: Boolean,
        val loyaltyLevel: Int?,
    ) : HomeState()

    /**
     * Owner's edit view, carrying edit-specific availabilities and verification status instead of
     * contact and subscription data.
     */
    data class HomeEdit(
        val homeData: Home2,
        val isPossibleLhsDuplicate: Boolean,
        val availabilities: HomeEditAvailabilities,
        val amenities: List<ExchangeRule>,
        val rules: List<ExchangeRule>,
        val allergies: List<ExchangeRule>,
        val isVerified: Boolean,
        val surfaceUnit: SurfaceUnit,
    ) : HomeState()
}
