package com.gardevel.android.components.messaging.exchanges

import kotlin.jvm.functions.Function1

internal object ExchangeScreenContentPreviewCallback5 : Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
    }
}
