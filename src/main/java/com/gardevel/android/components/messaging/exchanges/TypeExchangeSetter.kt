/*
 * Writes each chosen exchange type into the given Compose state, which recomposes whatever reads
 * that state.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.runtime.MutableState
import app.conversation.ExchangeType

private class TypeExchangeSetter(
    private val typeState: MutableState<ExchangeType?>
) : (ExchangeType) -> Unit {
    override fun invoke(type: ExchangeType) {
        typeState.value = type
    }
}
