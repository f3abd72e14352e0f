/*
 * Acts as a no-argument callback that calls onSosClick on its receiver, which must be a
 * MyExchangesFragment.
 */
package com.gardevel.android.components.myExchanges

import kotlin.jvm.internal.FunctionReference

internal class SosClickRef(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        (this.receiver as MyExchangesFragment).onSosClick()
    }
}
