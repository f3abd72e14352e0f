/*
 * When invoked, sends the exchange type held in state to the update callback, which gets null if
 * none was chosen.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.runtime.MutableState
import app.conversation.ExchangeType

private class UpdateExchangeTypeAction(
    private val onUpdateExchangeType: (ExchangeType?) -> Unit,
    private val typeState: MutableState<ExchangeType?>
) : () -> Unit {
    override fun invoke() {
        onUpdateExchangeType(typeState.value)
    }
}
