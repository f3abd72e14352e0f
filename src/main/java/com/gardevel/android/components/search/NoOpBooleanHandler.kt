/*
 * Shared boolean callback that ignores its argument, for slots that need no action.
 */
package com.gardevel.android.components.search


internal object NoOpBooleanHandler : Function1<Boolean, Unit> {
    override fun invoke(any: Boolean) = Unit
}
