package com.rennelin.ui.topicnearby

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private const val TOPIC_ID = "topic_id"

/**
 * Wraps a lambda as a LiveData Observer while exposing the lambda itself as the function delegate.
 */
internal class FunctionObserver(private val function: (Any?) -> Unit): Observer<Any?>,
    FunctionAdapter {
    /**
     * Equality follows the wrapped lambda, so a new wrapper around the same lambda matches an
     * already registered observer.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Kept consistent with equals.
     */
    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(o: Any?) {
        function(o)
    }
}
