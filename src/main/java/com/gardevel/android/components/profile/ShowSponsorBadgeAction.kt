/*
 * Function object capturing a first name and sponsor response, both passed to
 * showSponsorShipBadgeFragment when invoked.
 */
package com.gardevel.android.components.profile

import app.sponsorship.SponsorResponse

class ShowSponsorBadgeAction(
    private val fragment: ProfileFragment,
    private val firstName: String,
    private val userSponsor: SponsorResponse
) : () -> Unit {
    override fun invoke() {
        fragment.showSponsorShipBadgeFragment(firstName, userSponsor)
    }
}
