/*
 * Classifies a comment reply by which of title, image, link and offer it contains.
 */
package com.rennelin.utils.enums

enum class TopicTalkCommentReplyType {
    UNKNOWN,
    TITLE,
    TITLEANDIMAGE,
    TITLEANDLINK,
    TITLEANDOFFER,
    IMAGE,
    LINK,
    OFFER
}
