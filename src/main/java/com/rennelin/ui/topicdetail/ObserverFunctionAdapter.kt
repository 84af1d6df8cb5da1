/*
 * Wraps a Kotlin function as a LiveData Observer. Each changed value is passed to that function.
 */
package com.rennelin.ui.topicdetail

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function: (Any?) -> Any?) : Observer<Any?>,
    FunctionAdapter {

  /**
   * Equality and hashCode both use the wrapped function. Two adapters around the same function
   * instance compare equal and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) {
      functionDelegate == other.functionDelegate
    } else {
      false
    }
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int = functionDelegate.hashCode()

  override fun onChanged(t: Any?) {
    function.invoke(t)
  }
}
