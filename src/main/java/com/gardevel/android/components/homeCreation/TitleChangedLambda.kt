/*
 * Copies each edited title string into the wrapped Compose state, replacing its value.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.MutableState

class TitleChangedLambda(private val titleState: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        titleState.value = value
    }
}
