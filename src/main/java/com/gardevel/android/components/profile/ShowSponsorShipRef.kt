/*
 * Exposes the fragment's sponsorship screen navigation as a no-argument callback.
 */
package com.gardevel.android.components.profile

internal class ShowSponsorShipRef(
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showSponsorShipFragment()
    }
}
