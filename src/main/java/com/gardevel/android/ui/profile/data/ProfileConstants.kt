/*
 * Holds fixed string keys: ARG_DESCRIPTIONS names a descriptions argument, and each TAG_ constant
 * is a distinct label for one profile section, from description and verification through homes,
 * ratings and confidential information.
 */
package com.gardevel.android.ui.profile.data

object ProfileConstants {
    const val ARG_DESCRIPTIONS = "descriptions"
    const val TAG_DESCRIPTION = "description"
    const val TAG_VERIFICATION = "verification"
    const val TAG_SPONSORSHIP = "sponsorship"
    const val TAG_SPONSORSHIP_BADGES = "sponsorshipBadges"
    const val TAG_AMBASSADOR = "ambassador"
    const val TAG_CLUBS = "clubs"
    const val TAG_GROUPS = "groups"
    const val TAG_LANGUAGES = "languages"
    const val TAG_PREFERRED_DESTINATIONS = "preferredDestinations"
    const val TAG_HOMES = "homes"
    const val TAG_RATINGS = "ratings"
    const val TAG_CONFIDENTIAL_INFO = "confidentialInformation"
}
