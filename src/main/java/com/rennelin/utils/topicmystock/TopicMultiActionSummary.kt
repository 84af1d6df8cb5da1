/*
 * Declares two no-argument callbacks: onConfirmed and onRefillCredit.
 */
package com.rennelin.utils.topicmystock

interface TopicMultiActionSummary {
    fun onConfirmed()
    fun onRefillCredit()
}
