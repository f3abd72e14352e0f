/*
 * Lambda-backed LiveData observer whose equality is decided by the wrapped function.
 */
package com.gardevel.android.ui.home.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * A small alias for turning a lambda into an observer.
 */
private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * A new wrapper around the same function compares equal to one already registered.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter
            && functionDelegate == other.functionDelegate

    override val functionDelegate: Function<*>
        get() = function
    /**
     * Consistent with equals, since both rely on the wrapped function.
     */
    override fun hashCode(): Int = functionDelegate.hashCode();
}
