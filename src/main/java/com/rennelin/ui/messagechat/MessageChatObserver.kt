/*
 * Adapts a plain function into a LiveData Observer and forwards each new value to that function.
 */
package com.rennelin.ui.messagechat

import androidx.lifecycle.Observer

internal class MessageChatObserver<T>(private val function: Function1<T, Unit>) : Observer<T> {

    override fun onChanged(t: T) = function.invoke(t)

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is MessageChatObserver<*> && function == other.function

    /**
     * Hashing the wrapped function keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
