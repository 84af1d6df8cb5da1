/*
 * Wraps a value so that it is handed out once: consume() returns the content the first time and
 * null on every later call, while peek() always returns the content.
 */
package com.rennelin.utils

open class SingleEvent<out T>(private val content: T) {

    var isConsumed = false
        private set

    fun consume(): T? {
        return if (isConsumed) {
            null
        }
        else {
            isConsumed = true
            content
        }
    }

    fun peek(): T = content

    /**
     * Two events are equal only when both their content and their consumed state match, so
     * consuming an event changes its equality and its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SingleEvent<*>
        if (content != other.content) return false
        return isConsumed == other.isConsumed
    }

    override fun hashCode(): Int {
        return (content?.hashCode() ?: 0) * 31 + isConsumed.hashCode()
    }
}
