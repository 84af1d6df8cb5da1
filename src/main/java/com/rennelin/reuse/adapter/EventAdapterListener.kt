/*
 * Contract for a listener that receives a named event string together with a payload of type T.
 */
package com.rennelin.reuse.adapter

interface EventAdapterListener<T> {
    fun onEvent(event: String, data: T)

}
