/*
 * Singleton no-op handler for exchange type selection; any ExchangeType passed in is ignored.
 */
package com.gardevel.android.components.messaging.exchanges

import app.conversation.ExchangeType
import kotlin.jvm.internal.Lambda

internal object TypeOfExchangeItemSelected : Lambda<Unit>(1), (ExchangeType) -> Unit {
    override fun invoke(it: ExchangeType) {
        return
    }
}
