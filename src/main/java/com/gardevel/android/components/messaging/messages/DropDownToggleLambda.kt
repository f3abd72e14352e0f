/*
 * Copies the toggle's requested expanded flag into the shared drop-down state, so it opens or
 * closes the menu.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.runtime.MutableState

class DropDownToggleLambda(private val isDropDownExpanded: MutableState<Boolean>) {
    operator fun invoke(isDropDownExpanded: Boolean) {
        // The parameter shadows the field, so `this.` is needed to write the state.
        this.isDropDownExpanded.value = isDropDownExpanded
    }
}
