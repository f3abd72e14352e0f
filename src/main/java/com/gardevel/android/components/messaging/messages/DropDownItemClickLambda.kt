/*
 * Handles a drop-down selection by closing the menu first and then running the chosen item's own
 * click action.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.runtime.MutableState

class DropDownItemClickLambda(private val isDropDownExpanded: MutableState<Boolean>) {
    operator fun invoke(it: DropDownItem) {
        isDropDownExpanded.value = false
        it.onClick.invoke()
    }
}
