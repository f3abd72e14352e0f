/*
 * Closed set of contact actions, each holding just the value its action needs: a phone number, an
 * email, an address or exchange data.
 */
package com.gardevel.android.components.messaging.exchanges

import exchange.ExchangeResponse

sealed class ExchangeDetailsContactAction {
    data class OnPhoningUser(val phoneNumber: String): ExchangeDetailsContactAction()
    data class OnTextingUser(val phoneNumber: String): ExchangeDetailsContactAction()
    data class OnEmailingUser(val email: String): ExchangeDetailsContactAction()
    data class OnMappingUser(val address: String): ExchangeDetailsContactAction()
    /**
     * The only action with two values: the whole ExchangeResponse plus a first name, not a single
     * string.
     */
    data class OnAddToCalendar(val exchangeResponse: ExchangeResponse, val firstName: String): ExchangeDetailsContactAction()
}
