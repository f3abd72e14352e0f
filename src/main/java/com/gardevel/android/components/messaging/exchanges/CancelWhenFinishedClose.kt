/*
 * Adapts a close callback into a zero-argument function object that forwards each invocation to
 * it, with no state of its own.
 */
package com.gardevel.android.components.messaging.exchanges

import kotlin.jvm.internal.Lambda

internal class CancelWhenFinishedClose(private val onCloseBottomSheet: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onCloseBottomSheet.invoke()
    }
}
