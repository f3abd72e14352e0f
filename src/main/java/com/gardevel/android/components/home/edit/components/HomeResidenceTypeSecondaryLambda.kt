/*
 * Takes no argument and always sets the shared isPrimaryHomeSelected flag to false, the reverse of
 * the true setter.
 */
package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.MutableState

private class HomeResidenceTypeSecondaryLambda(
    private val isPrimaryHomeSelected: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isPrimaryHomeSelected.value = false
    }
}
