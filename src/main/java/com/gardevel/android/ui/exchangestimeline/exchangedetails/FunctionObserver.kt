/*
 * Adapts a plain function into a lifecycle Observer, so that each value change is forwarded to
 * that function.
 */
package com.gardevel.android.ui.exchangestimeline.exchangedetails

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

//observer that forwards each change to a function
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    /**
     * Exposes the wrapped function so that equals and hashCode can compare observers by the
     * function they wrap.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) = function(t)

    /**
     * Two observers are equal when both are FunctionAdapters wrapping equal functions, so separate
     * wrappers of one function count as the same observer.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function to stay consistent with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
