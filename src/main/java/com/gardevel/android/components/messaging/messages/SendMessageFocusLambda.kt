/*
 * Keeps a shared MutableState in step with focus: each focus change writes the new focused flag
 * into it, so any Compose code reading that state sees the change.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import androidx.compose.ui.focus.FocusState

private class SendMessageFocusLambda(
    val isFocused: MutableState<Boolean>
): Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        isFocused.value = focusState.isFocused
    }
}
