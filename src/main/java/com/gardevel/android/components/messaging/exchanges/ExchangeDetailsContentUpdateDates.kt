/*
 * Adapts the update-dates callback into a function object that just calls it on invoke.
 */
package com.gardevel.android.components.messaging.exchanges

private class ExchangeDetailsContentUpdateDates(
    private val onUpdateDates: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onUpdateDates.invoke()
    }
}
