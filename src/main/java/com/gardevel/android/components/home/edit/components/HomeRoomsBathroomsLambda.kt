/*
 * Adjusts the held bathroom count by one on each call: true increments it and false decrements it.
 */
package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.MutableIntState

private class HomeRoomsBathroomsLambda(
    private val bathroomsSelected: MutableIntState
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        // Each step is relative to the current count, so from 2, true gives 3 and false then gives
        // 2.
        if (isSelected) {
            bathroomsSelected.value = bathroomsSelected.value + 1
        } else {
            bathroomsSelected.value = bathroomsSelected.value - 1
        }
    }
}
