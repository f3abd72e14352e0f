/*
 * Steps the shared guest count by one, up when increase is true and down otherwise, with no bound
 * applied.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.runtime.MutableState

@Suppress("ktlint:standard:no-unit-return")
private class UpdateGuestsCounterChange(
    private val selectedNumberOfGuests: MutableState<Int>,
) : (Boolean) -> Unit {
    override fun invoke(increase: Boolean) {
        // For example, 2 becomes 3 or 1.
        selectedNumberOfGuests.value =
            if (increase) selectedNumberOfGuests.value + 1 else selectedNumberOfGuests.value - 1
    }
}
