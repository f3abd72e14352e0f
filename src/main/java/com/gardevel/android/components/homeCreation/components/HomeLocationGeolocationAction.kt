package com.gardevel.android.components.homeCreation.components

import c0.q0_2

internal class HomeLocationGeolocationAction(
    private val isAddressVerified: Boolean,
    private val launchGeolocationRequest: q0_2<Boolean>,
) : () -> Unit {

    /**
     * Geolocation is requested only while the address is unverified; once it is verified, calls
     * leave the state unchanged.
     */
    override fun invoke() {
        if (!isAddressVerified) {
            HomeCreationComponentsKt.setLaunchGeolocationRequest(launchGeolocationRequest, true)
        }
    }
}
