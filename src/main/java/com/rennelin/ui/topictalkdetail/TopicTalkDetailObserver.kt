/*
 * Wraps a lambda as a LiveData Observer of Any. Its equals and hashCode are based on the wrapped
 * function, so two wrappers around the same lambda compare equal and hash the same.
 */
package com.rennelin.ui.topictalkdetail

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class TopicTalkDetailObserver (
    private val function: (response: Any) -> Unit
): Observer<Any>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: Any) = function(t)

    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) {
        functionDelegate == other.functionDelegate
    }
    else {
        false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

}
