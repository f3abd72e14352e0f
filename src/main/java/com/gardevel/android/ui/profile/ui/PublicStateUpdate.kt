/*
 * Applies a public profile state to the activity section by section, skipping any part that is
 * null.
 */
package com.gardevel.android.ui.profile.ui

internal class PublicStateUpdate(
  private val state: PublicProfileState,
  private val activity: ProfileActivity
) : () -> Unit {

  override fun invoke() {
    // The ambassador and loyalty updates need the user, so without one the isAmbassador and
    // loyalty values are never applied.
    state.user?.let {
      activity.updateUI(it)
      activity.updateAmbassador(it.username, state.isAmbassador)
      activity.updateLoyaltyBadges(it, state.loyalty)
    }
    state.clubs?.let { activity.updateClubs(it) }
    state.groups?.let { activity.updateGroups(it) }
    state.sponsorInfo?.let { activity.updateSponsorBadges(it) }
    state.homes?.let { activity.updateHomes(it) }
    state.ratings?.let {
      activity.updateRatings(
        ratings = it,
        isCurrentUserSubscribed = state.isCurrentUserSubscribed
      )
    }
    state.preferredDestinations?.let { activity.updatePreferredDestinations(it) }
  }
}
