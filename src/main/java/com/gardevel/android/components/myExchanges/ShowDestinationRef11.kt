package com.gardevel.android.components.myExchanges

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to showDestinationFragment; the receiver must be a MyExchangesFragment or invoke
 * throws ClassCastException.
 */
private class ShowDestinationRef11(receiver: Any) : FunctionReference(0, receiver, MyExchangesFragment::class.java, "showDestinationFragment", "showDestinationFragment()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as MyExchangesFragment).showDestinationFragment()
    }
}
