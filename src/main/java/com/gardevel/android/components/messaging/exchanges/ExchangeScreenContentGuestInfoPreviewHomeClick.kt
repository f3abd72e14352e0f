/*
 * A shared singleton callback that accepts a nullable home id and a host flag and ignores both.
 */
package com.gardevel.android.components.messaging.exchanges

import kotlin.jvm.functions.Function2

internal object ExchangeScreenContentGuestInfoPreviewHomeClick : Function2<Int?, Boolean, Unit> {
    override fun invoke(
        homeId: Int?,
        isHost: Boolean,
    ) {
    }
}
