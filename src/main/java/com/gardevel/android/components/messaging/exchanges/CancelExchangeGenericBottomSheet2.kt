package com.gardevel.android.components.messaging.exchanges

import kotlin.jvm.internal.Lambda

/**
 * No-op callback with no arguments; invoking it changes no state at all.
 */
internal object CancelExchangeGenericBottomSheet2 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        return
    }
}
