/*
 * Carries six required boolean flags, each named after a socket event such as chat or job
 * tracking.
 */
package com.rennelin.data.socket

data class Data(
    val event_accept_job: Boolean,
    val event_cancel_job: Boolean,
    val event_chat: Boolean,
    val event_chat_list: Boolean,
    val event_ignore_job: Boolean,
    val event_tracking_job: Boolean
)
