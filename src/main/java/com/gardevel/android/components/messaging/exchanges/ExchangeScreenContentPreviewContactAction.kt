/*
 * A singleton callback that receives an ExchangeDetailsContactAction and discards it, changing
 * nothing.
 */
package com.gardevel.android.components.messaging.exchanges

import kotlin.jvm.functions.Function1

internal object ExchangeScreenContentPreviewContactAction : Function1<ExchangeDetailsContactAction, Unit> {
    override fun invoke(contactAction: ExchangeDetailsContactAction) {
    }
}
