/*
 * Writes each new description string straight into the shared Compose state, replacing the
 * previous value.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.MutableState

class DescriptionChangedLambda(private val descriptionState: MutableState<String>) : (String) -> Unit {
    override fun invoke(newValue: String) {
        descriptionState.value = newValue
    }
}
