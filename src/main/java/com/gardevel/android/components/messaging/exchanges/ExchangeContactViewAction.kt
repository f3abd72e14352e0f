/*
 * Shared no-op handler for contact actions: every ExchangeDetailsContactAction passed in is
 * ignored.
 */
package com.gardevel.android.components.messaging.exchanges

import kotlin.jvm.internal.Lambda

internal object ExchangeContactViewAction : Lambda<Unit>(1), (ExchangeDetailsContactAction) -> Unit {
    override fun invoke(it: ExchangeDetailsContactAction) {
        return
    }
}
