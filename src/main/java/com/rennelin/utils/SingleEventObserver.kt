/*
 * A LiveData observer that consumes each event it receives and runs its callback only if the event
 * was not already consumed.
 */
package com.rennelin.utils

import androidx.lifecycle.Observer

class SingleEventObserver<T>(
    private val onEventUnconsumedContent: (T) -> Unit
) : Observer<SingleEvent<T>> {

    override fun onChanged(value: SingleEvent<T>) {
        // If another observer consumed the event first, consume() returns null and the callback is
        // skipped.
        value.consume()?.let {
            onEventUnconsumedContent(it)
        }
    }
}
