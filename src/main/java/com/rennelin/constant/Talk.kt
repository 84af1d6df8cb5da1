/*
 * Holds the talk feature's code values: string codes for reactions, sticky and notification flags,
 * talk kind and comment kind, plus integer item types for feed and post-creation lists. Each
 * string group reuses "0" and "1", so a code has meaning only within its own group.
 */
package com.rennelin.constant

object Talk {

    public val UNLIKE = "0"
    public val LIKED = "1"
    public val HELLO = "2"
    public val INTERESTED = "3"
    public val INBOX = "4"

    public val STICKY = "1"
    public val STICKY_NOT = "0"

    public val TYPE_TALK = "1"
    public val TYPE_MENTION_MATCH = "2"

    public val NOTIFICATION_RECEIVE = "1"
    public val NOTIFICATION_RECEIVE_NO = "0"

    val FEED_TYPE_CREATE = 1
    val FEED_TYPE_TOPIC = 2
    val FEED_TYPE_COMMENT = 3
    val FEED_TYPE_REPLY = 4
    val FEED_TYPE_COMMENT_FOOTER = 5
    val FEED_TYPE_STICKY = 6
    val FEED_TYPE_PREVIEW_URL = 7
    val FEED_TYPE_REPLY_FOOTER = 8
    val FEED_TYPE_BOTTOM_CARD = 9
    val FEED_TYPE_LINE_END_COMMENT = 10
    /**
     * Create types start at 10, the same value as FEED_TYPE_LINE_END_COMMENT.
     */
    val CREATE_TYPE_USER = 10
    val CREATE_TYPE_INPUT = 11
    val CREATE_TYPE_PREVIEW_URL = 12
    val CREATE_TYPE_IMAGE_SINGLE = 13
    val CREATE_TYPE_IMAGE_MULTIPLE = 14
    val TYPE_STORY = 15

    public val COMMENT_TEXT = "0"
    public val COMMENT_TYPE_IMAGE = "1"
    public val COMMENT_TYPE_STICKER = "2"
    public val COMMENT_TYPE_OFFER = "3"

}
