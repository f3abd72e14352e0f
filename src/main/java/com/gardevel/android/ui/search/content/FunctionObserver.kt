/*
 * Wraps a one-argument function as a LiveData Observer whose identity is the wrapped function.
 */
package com.gardevel.android.ui.search.content

import androidx.lifecycle.Observer

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to a LiveData observer.
 */
internal class FunctionObserver(
  private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

  /**
   * Exposes the wrapped function so equality can be checked against other adapters.
   */
  override fun getFunctionDelegate(): Function<*> {
    return function
  }

  /**
   * Two observers are equal when the other is both an Observer and a FunctionAdapter wrapping an
   * equal function, so an observer built from the same function instance matches this one.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is Observer<*>) return false
    if (other !is FunctionAdapter) return false
    return getFunctionDelegate() == other.getFunctionDelegate()
  }

  /**
   * Derived from the delegate to stay consistent with equals.
   */
  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }

  override fun onChanged(t: Any?) {
    function.invoke(t)
  }
}
