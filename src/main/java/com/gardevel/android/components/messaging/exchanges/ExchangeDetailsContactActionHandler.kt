/*
 * Wraps a contact-action callback in a function object whose invoke passes each
 * ExchangeDetailsContactAction to it unchanged.
 */
package com.gardevel.android.components.messaging.exchanges

private class ExchangeDetailsContactActionHandler(
    private val exchangeDetailsContactAction: (ExchangeDetailsContactAction) -> Unit
) : (ExchangeDetailsContactAction) -> Unit {
    override fun invoke(it: ExchangeDetailsContactAction) =
        exchangeDetailsContactAction.invoke(it)
}
