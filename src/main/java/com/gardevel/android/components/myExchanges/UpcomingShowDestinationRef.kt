/*
 * Gives a Function0 that calls back into the exchanges fragment, holding the receiver as Any and
 * casting it anew on every call.
 */
package com.gardevel.android.components.myExchanges

import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to showDestinationFragment; the receiver must be a MyExchangesFragment or invoke
 * throws ClassCastException.
 */
internal class UpcomingShowDestinationRef(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        (this.receiver as MyExchangesFragment).showDestinationFragment()
    }
}
