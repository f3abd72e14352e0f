/*
 * When invoked, passes the guest count held in the shared state to the confirm callback, reading
 * it at call time.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.runtime.MutableState

@Suppress("ktlint:standard:no-unit-return")
private class UpdateGuestsConfirmAction(
    private val onConfirmUpdateNbOfGuests: (Int) -> Unit,
    private val selectedNumberOfGuests: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        onConfirmUpdateNbOfGuests(selectedNumberOfGuests.value)
    }
}
