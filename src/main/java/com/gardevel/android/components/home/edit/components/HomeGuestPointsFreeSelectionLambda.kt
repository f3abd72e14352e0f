/*
 * Stores each Boolean it is given in the held Compose state, setting that value instead of
 * flipping the current one.
 */
package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.MutableState

private class HomeGuestPointsFreeSelectionLambda(
    private val isReciprocalExchangeFreeSelection: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        isReciprocalExchangeFreeSelection.value = isSelected
    }
}
