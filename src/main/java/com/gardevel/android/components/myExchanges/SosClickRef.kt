package com.gardevel.android.components.myExchanges

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to onSosClick; a receiver that is not a MyExchangesFragment fails the cast at
 * invoke time.
 */
private class SosClickRef(receiver: Any) : FunctionReference(0, receiver, MyExchangesFragment::class.java, "onSosClick", "onSosClick()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as MyExchangesFragment).onSosClick()
    }
}
