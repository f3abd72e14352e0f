/*
 * Closed set of confirmation events, so a when over them can be exhaustive; only OnFinalizeSuccess
 * carries data, a single Boolean flag.
 */
package com.gardevel.android.components.messaging.exchanges

sealed class ExchangeDetailsConfirmationEvent {
    data object None : ExchangeDetailsConfirmationEvent()
    data class OnFinalizeSuccess(val shouldShowActiveMemberShip: Boolean) :
        ExchangeDetailsConfirmationEvent()

    data object OnRateExchange : ExchangeDetailsConfirmationEvent()
}
