/*
 * Closes the drop-down by writing false into the shared expanded state, which recomposes its
 * readers.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.runtime.MutableState

class DropDownDismissLambda(private val isDropDownExpanded: MutableState<Boolean>) {
    operator fun invoke() {
        isDropDownExpanded.value = false
    }
}
