/*
 * Builds the no-argument click handler for switching homes. On invoke it picks the current user's
 * homes when isHost is true and the interlocutor's homes otherwise. It then forwards that list
 * with the exchange's home id, host first name, exchange id and night count.
 */
package com.gardevel.android.components.messaging.exchanges

import app.home2.HomeResponse
import exchange.ExchangeResponse

private class ExchangeDetailsContentSwitchHomes(
    private val onSwitchHomesClicked: (List<HomeResponse>, Int, String, Int, Int) -> Unit,
    private val isHost: Boolean,
    private val currentUserHomes: List<HomeResponse>,
    private val interlocutorHomes: List<HomeResponse>,
    private val exchangeResponse: ExchangeResponse,
    private val numberOfNights: Int
) : () -> Unit {
    override fun invoke() {
        // With no home id, the elvis return leaves invoke before onSwitchHomesClicked runs, so
        // nothing is forwarded; a missing host first name is sent as an empty string.
        onSwitchHomesClicked(
            if (isHost) currentUserHomes else interlocutorHomes,
            exchangeResponse.home?.homeId ?: return,
            exchangeResponse.host?.firstName ?: "",
            exchangeResponse.exchangeId,
            numberOfNights
        )
    }
}
