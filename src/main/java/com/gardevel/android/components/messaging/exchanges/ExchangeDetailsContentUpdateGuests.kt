/*
 * Adapts the update-guests callback into a function object that just calls it on invoke.
 */
package com.gardevel.android.components.messaging.exchanges

private class ExchangeDetailsContentUpdateGuests(
    private val onUpdateNumberOfGuests: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onUpdateNumberOfGuests.invoke()
    }
}
