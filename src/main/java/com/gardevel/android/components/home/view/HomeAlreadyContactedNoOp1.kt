/*
 * Supplies a parameterless callback whose invocation has no effect at all.
 */
package com.gardevel.android.components.home.view

internal object HomeAlreadyContactedNoOp1 : () -> Unit {
    override fun invoke() {}
}
