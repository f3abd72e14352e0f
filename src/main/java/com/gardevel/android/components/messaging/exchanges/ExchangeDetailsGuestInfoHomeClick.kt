/*
 * Adapts a home-click callback for guest info, sending the given home's id, or null without a
 * home, and false for isHost.
 */
package com.gardevel.android.components.messaging.exchanges

import app.home2.HomeResponse

private class ExchangeDetailsGuestInfoHomeClick(
    private val onHomeClicked: (Int?, Boolean) -> Unit,
    private val home: HomeResponse?
) : () -> Unit {
    override fun invoke() {
        onHomeClicked(home?.homeId, false)
    }
}
