/*
 * A singleton callback with no parameters and an empty body, so invoking it changes nothing.
 */
package com.gardevel.android.components.messaging.exchanges

import kotlin.jvm.functions.Function0

internal object ExchangeScreenContentPreviewUpdateGuestPoints : Function0<Unit> {
    override fun invoke() {
    }
}
