package com.gardevel.android.components.messaging.messages

import c0.MutableState
import kotlin.jvm.functions.Function1
import s0.o_2

private class SendMessageFocusLambda(
    val isFocused: MutableState<Boolean>
): Function1<o_2, Unit> {
    /**
     * Copies the focus flag into state on every focus change, so composables reading it recompose.
     */
    override fun invoke(focusState: o_2) {
        isFocused.value = focusState.a()
    }
}
