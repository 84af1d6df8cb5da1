package com.rennelin.ui.tab

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData Observer; equality follows the wrapped function.
internal class TabActivityObserver<T>(private val function: (T) -> Unit) :
  Observer<T>, FunctionAdapter {

  override fun onChanged(value: T) {
    function(value)
  }

  /**
   * Wrappers around the same function count as equal, so a new wrapper can stand in for the
   * registered one.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter &&
        functionDelegate == other.functionDelegate
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }

  // FunctionAdapter is compiled without Kotlin metadata, so its getter is overridden as a method.
  override fun getFunctionDelegate(): Function<*> = function
}
