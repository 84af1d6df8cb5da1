/*
 * Adapts a one-argument function to LiveData's Observer. Equals and hashCode delegate to the
 * wrapped function, so two adapters around the same function compare equal when observers are
 * added or removed.
 */
package com.rennelin.ui.topictalk.create

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as a LiveData Observer
internal class TopicTalkCreateObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) = other is Observer<*> &&
        other is FunctionAdapter && this.functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
