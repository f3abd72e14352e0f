/*
 * Holds the data for one public profile as a subtype of ProfileState, combining the user, their
 * groups, clubs, homes, preferred destinations, ratings and sponsor info with flags about the
 * viewer.
 */
package com.gardevel.android.ui.profile.ui

import user.UserProfile
import app.favorites.model.Group
import app.search.PreferredDestination
import rating.RatingSummary
import app.sponsorship.SponsorResponse
import app.home2.HomeResponse

/**
 * Every field but the two booleans defaults to null, so a state can be built from only those two
 * flags, and copy() yields changed states.
 */
data class PublicProfileState(
    val user: UserProfile? = null,
    val isAmbassador: Boolean,
    val loyalty: Int? = null,
    val groups: List<Group>? = null,
    val clubs: List<Group>? = null,
    val homes: List<HomeResponse>? = null,
    val preferredDestinations: List<PreferredDestination>? = null,
    val ratings: RatingSummary? = null,
    val sponsorInfo: SponsorResponse? = null,
    val currentUserLocale: String? = null,
    val isCurrentUserSubscribed: Boolean
) : ProfileState()
