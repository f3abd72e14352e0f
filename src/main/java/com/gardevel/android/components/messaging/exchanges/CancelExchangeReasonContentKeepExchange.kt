/*
 * The Lambda base is given arity 0, matching () -> Unit, and all callers share this one object.
 */
package com.gardevel.android.components.messaging.exchanges

import kotlin.jvm.internal.Lambda

/**
 * No-op callback with no arguments; calling it does nothing and returns immediately.
 */
internal object CancelExchangeReasonContentKeepExchange : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        return
    }
}
