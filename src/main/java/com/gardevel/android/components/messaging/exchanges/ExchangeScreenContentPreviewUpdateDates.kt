/*
 * A zero-argument singleton callback with an empty body; invoking it changes nothing.
 */
package com.gardevel.android.components.messaging.exchanges

import kotlin.jvm.functions.Function0

internal object ExchangeScreenContentPreviewUpdateDates : Function0<Unit> {
    override fun invoke() {
    }
}
