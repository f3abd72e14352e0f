/*
 * Holds the sponsorship key, sponsored users and current user shown on the sponsorship screen.
 */
package com.gardevel.android.components.sponsorship

import app.sponsorship.SponsoredUsers
import app.user.User

data class SponsorshipUiState(
    val sponsorshipKey : String? = null,
    val sponsoredUsers: SponsoredUsers? = null,
    val currentUser: User? = null
)
