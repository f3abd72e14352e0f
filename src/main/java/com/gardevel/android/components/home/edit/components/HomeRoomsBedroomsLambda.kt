/*
 * Adjusts the held bedroom count by one on each call: true increments it and false decrements it.
 */
package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.MutableIntState

private class HomeRoomsBedroomsLambda(
    private val bedroomsSelected: MutableIntState
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        // Each step is relative to the current count, so from 1, true twice gives 3 and false then
        // gives 2.
        if (isSelected) {
            bedroomsSelected.value = bedroomsSelected.value + 1
        } else {
            bedroomsSelected.value = bedroomsSelected.value - 1
        }
    }
}
