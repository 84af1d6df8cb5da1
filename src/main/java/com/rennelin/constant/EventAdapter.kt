/*
 * Event key used by an adapter for deleting a chat message.
 */
package com.rennelin.constant

object EventAdapter {

    const val CHAT_DELETE_MESSAGE = "chat delete message"

}
