package com.gardevel.android.components.messaging.conversations

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates the search-visibility state starting hidden; each call returns a new state object.
 */
internal object ShouldShowSearchInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
