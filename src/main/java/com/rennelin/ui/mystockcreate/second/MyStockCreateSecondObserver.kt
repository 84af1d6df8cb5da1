package com.rennelin.ui.mystockcreate.second

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to the wrapped function; two such observers are equal
 * when they wrap equal functions.
 */
internal class MyStockCreateSecondObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    /**
     * A new wrapper around the same function equals an earlier one, so removeObserver can find the
     * earlier wrapper.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    /**
     * Derived from the same delegate as equals, so equal observers hash alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
