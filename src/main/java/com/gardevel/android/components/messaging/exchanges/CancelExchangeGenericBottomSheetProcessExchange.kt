/*
 * As an object, it is a single shared instance; the 0 passed to Lambda is its arity.
 */
package com.gardevel.android.components.messaging.exchanges

import kotlin.jvm.internal.Lambda

/**
 * No-op callback with no arguments; invoking it has no effect and returns nothing.
 */
internal object CancelExchangeGenericBottomSheetProcessExchange : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        return
    }
}
