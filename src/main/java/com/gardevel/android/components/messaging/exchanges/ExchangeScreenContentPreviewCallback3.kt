package com.gardevel.android.components.messaging.exchanges

import kotlin.jvm.functions.Function0

internal object ExchangeScreenContentPreviewCallback3 : Function0<Unit> {
    override fun invoke() {
    }
}
