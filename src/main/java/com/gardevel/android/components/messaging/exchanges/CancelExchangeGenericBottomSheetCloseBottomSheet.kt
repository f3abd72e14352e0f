/*
 * The 0 given to Lambda is the arity, matching the no-argument function type; the object is one
 * shared instance.
 */
package com.gardevel.android.components.messaging.exchanges

import kotlin.jvm.internal.Lambda

/**
 * No-op callback with no arguments; invoking it changes no state at all.
 */
internal object CancelExchangeGenericBottomSheetCloseBottomSheet : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        return
    }
}
