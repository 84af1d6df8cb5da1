/*
 * Gathers socket event name strings and the socket server URL in one shared object.
 */
package com.rennelin.data.socket

object EventSocket {
    const val GET = "get"

    const val UPDATE_TRACING_JOB = "tracking_job"
    const val ACCEPTJOB = "accept_job"
    const val IGNOREJOB = "ignore_job"
    const val CHAT = "chat"
    const val CHAT_READ = "chat_read"
    const val CHAT_TYPING = "chat_typing"
    const val CANCELJOB = "cancel_job"
    /**
     * The system property is read once, when the object is first initialised; if it is unset, the
     * built-in address is used.
     */
    val URL: String = System.getProperty("rennelin.socketUrl", "https://api2.socket-host.example:1338/?__sails_io_sdk_version=0.11.0")
}
