/*
 * Sets launchGeolocationRequest to true only when isAddressVerified, captured at construction, is
 * false; otherwise invoking it changes nothing.
 */
package com.gardevel.android.components.homeCreation.components

import androidx.compose.runtime.MutableState

internal class HomeLocationGeolocationAction(
    private val isAddressVerified: Boolean,
    private val launchGeolocationRequest: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        if (!isAddressVerified) {
            launchGeolocationRequest.value = true
        }
    }
}
