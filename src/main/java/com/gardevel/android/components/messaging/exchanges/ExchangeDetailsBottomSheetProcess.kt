/*
 * Zero-argument function object that forwards each invocation to the exchange-processing callback
 * it was built with, adding no checks or state.
 */
package com.gardevel.android.components.messaging.exchanges

import kotlin.jvm.internal.Lambda

internal class ExchangeDetailsBottomSheetProcess(private val processExchangeByAction: () -> Unit) :
    Lambda<Unit>(
        arity = 0
    ), () -> Unit {
    override fun invoke() {
        processExchangeByAction.invoke()
    }
}
