/*
 * Wraps a Kotlin function that takes a nullable value as a LiveData Observer; through
 * FunctionAdapter, two wrappers around the same function compare and hash as equal.
 */
package com.rennelin.ui.topictalk.list

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        (other is Observer<*> && other is FunctionAdapter) && functionDelegate == other.functionDelegate

    override fun hashCode(): Int =
        functionDelegate.hashCode()

    override fun onChanged(value: T) =
        function(value)
}
