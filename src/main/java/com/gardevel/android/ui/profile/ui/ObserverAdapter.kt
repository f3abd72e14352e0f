/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two adapters around the same function compare equal.
 */
package com.gardevel.android.ui.profile.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to the [Observer] interface.
 */
internal class ObserverAdapter<T>(
  private val function: (T) -> Unit
) : Observer<T>,
  FunctionAdapter {

  override fun onChanged(value: T) {
    function(value)
  }

  /**
   * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, not only
   * ObserverAdapter instances.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> &&
      other is FunctionAdapter &&
      this.getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}
