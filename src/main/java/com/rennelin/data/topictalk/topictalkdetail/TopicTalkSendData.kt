/*
 * Carries mutable values for sending a topic-talk reply; strings start empty and the image URL
 * type starts at zero, but each may be set null.
 */
package com.rennelin.data.topictalk.topictalkdetail

data class TopicTalkSendData(

    var topicTalkID: String? = "",

    var replyID: String? = "",

    var topicCommentID: String? = "",

    var topicQuoteReplyID: String? = "",

    var offerTopicID: String? = "",

    var replyComment: String? = "",

    var replyLinkUrl: String? = "",

    var replyImageUrl: String? = "",

    var replyImageUrlType: Int? = 0,
)
