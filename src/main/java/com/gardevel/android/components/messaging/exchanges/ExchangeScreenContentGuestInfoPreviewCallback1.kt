package com.gardevel.android.components.messaging.exchanges

import kotlin.jvm.functions.Function2

internal object ExchangeScreenContentGuestInfoPreviewCallback1 : Function2<Int?, Boolean, Unit> {
    override fun invoke(
        p1: Int?,
        p2: Boolean,
    ) {
    }
}
