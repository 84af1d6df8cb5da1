/*
 * Chat constants; sender, auto type and content type all reuse 1 and 2, so keep the groups apart.
 */
package com.rennelin.constant

object Messages {
    val SENDER = 1
    val RECEIVER = 2
    val AUTO_TYPE_MESSAGE = 1
    val AUTO_TYPE_BUTTON = 2
    val TYPE_DIRECT_CHAT =  true
    /*chat message*/
    val TYPE_TEXT = "1"
    val TYPE_IMAGE = "2"
    val TYPE_STICKER = "3"
}
