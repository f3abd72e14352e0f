/*
 * Takes no argument and always sets the held flag to true, whatever its current value.
 */
package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.MutableState

private class HomeResidenceTypePrimaryLambda(
    private val isPrimaryHomeSelected: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isPrimaryHomeSelected.value = true
    }
}
