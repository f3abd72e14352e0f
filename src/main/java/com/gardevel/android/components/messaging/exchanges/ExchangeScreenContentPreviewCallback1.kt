package com.gardevel.android.components.messaging.exchanges

import kotlin.jvm.functions.Function1

internal object ExchangeScreenContentPreviewCallback1 : Function1<ExchangeDetailsContactAction, Unit> {
    override fun invoke(p1: ExchangeDetailsContactAction) {
    }
}
