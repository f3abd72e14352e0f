/*
 * Immutable screen state holding sponsorship key, sponsored users and current user.
 */
package com.gardevel.android.ui.sponsorship.state

import user.UserProfile
import app.sponsorship.SponsoredUsers

data class SponsorshipUiState(
    val sponsorshipKey: String? = null,
    val sponsoredUsers: SponsoredUsers? = null,
    val currentUser: UserProfile? = null
)
