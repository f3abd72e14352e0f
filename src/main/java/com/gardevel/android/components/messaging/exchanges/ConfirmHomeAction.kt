/*
 * Invoked as a no-argument handler, it passes the currently selected home id to the confirm
 * callback.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.runtime.MutableIntState

private class ConfirmHomeAction(
    private val onConfirmHome: (homeId: Int?) -> Unit,
    private val selectedHome: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // The state is read at call time, so the latest selection is sent.
        onConfirmHome(selectedHome.intValue)
    }
}
