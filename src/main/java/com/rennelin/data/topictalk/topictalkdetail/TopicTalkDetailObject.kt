/*
 * Turns a topic talk detail response into flat list rows, each tagged with a view type number.
 * There are two header kinds, both copied from the post detail, and one of them adds a tag, a
 * highlight and offer and mention-match counts. Comment and reply rows each copy one entry.
 * Headers read every field through the nullable post detail, so a response without one still gives
 * a header, with null fields and counts of 0.
 */
package com.rennelin.data.topictalk.topictalkdetail

import com.rennelin.data.topictalk.feed.TopicTalkFeedObject

open class TopicTalkDetailObject(val viewTypeID: Int) {

    /**
     * The four view type numbers, 0 to 3, are distinct, so rows can be told apart by viewTypeID
     * alone. A new row kind needs a number not used here.
     */
    companion object {
        const val VIEW_TYPE_TOPVIEW_TEXT = 0
        const val VIEW_TYPE_TOPVIEW_MENTIONMATCH = 1
        const val VIEW_TYPE_COMMENT = 2
        const val VIEW_TYPE_REPLY = 3
    }

    /**
     * Header for a plain post. Values are copied once at construction, so reassigning a var field
     * here changes only this row and not the response.
     */
    class TopView(topicTalkDetailResponse: TopicTalkDetailResponse) :
        TopicTalkDetailObject(VIEW_TYPE_TOPVIEW_TEXT) {
        val postID = topicTalkDetailResponse.talkPostDetail?.postID
        val postProfile = topicTalkDetailResponse.talkPostDetail?.postProfile
        val postShareURL = topicTalkDetailResponse.talkPostDetail?.postShareURL
        val postLastUpdate = topicTalkDetailResponse.talkPostDetail?.postLastUpdate
        val previewImageURL = topicTalkDetailResponse.talkPostDetail?.previewImageURL
        val previewLinkURL = topicTalkDetailResponse.talkPostDetail?.previewLinkURL
        var postTitle = topicTalkDetailResponse.talkPostDetail?.postTitle
        var postViewer = topicTalkDetailResponse.talkPostDetail?.postViewer
        var isFavorite = topicTalkDetailResponse.talkPostDetail?.isFavorite
        var isNotificationOn = topicTalkDetailResponse.talkPostDetail?.isNotificationOn
        /**
         * A null detail and a null count both give 0L, so totalComment is never null, unlike the
         * other header fields.
         */
        var totalComment = topicTalkDetailResponse.talkPostDetail?.totalComment ?: 0L
        var platform = topicTalkDetailResponse.talkPostDetail?.postByPlatform
        var previewLinkUrlData = topicTalkDetailResponse.talkPostDetail?.previewLinkUrlData
    }

    /**
     * Header for a mention-match post. It has every field of the plain header plus postTag,
     * lookingHighLight, totalOffered and totalMentionMatch.
     */
    class TopViewMentionMatch(topicTalkDetailResponse: TopicTalkDetailResponse) :
        TopicTalkDetailObject(VIEW_TYPE_TOPVIEW_MENTIONMATCH) {
        val postID = topicTalkDetailResponse.talkPostDetail?.postID
        val postProfile = topicTalkDetailResponse.talkPostDetail?.postProfile
        val postTag = topicTalkDetailResponse.talkPostDetail?.postTag
        val postShareURL = topicTalkDetailResponse.talkPostDetail?.postShareURL
        val postLastUpdate = topicTalkDetailResponse.talkPostDetail?.postLastUpdate
        val previewImageURL = topicTalkDetailResponse.talkPostDetail?.previewImageURL
        val previewLinkURL = topicTalkDetailResponse.talkPostDetail?.previewLinkURL
        var postTitle = topicTalkDetailResponse.talkPostDetail?.postTitle
        var postViewer = topicTalkDetailResponse.talkPostDetail?.postViewer
        var isFavorite = topicTalkDetailResponse.talkPostDetail?.isFavorite
        var isNotificationOn = topicTalkDetailResponse.talkPostDetail?.isNotificationOn
        /**
         * Same fallback as totalComment: both counts here start at 0L when the detail or the value
         * is missing.
         */
        var totalOffered = topicTalkDetailResponse.talkPostDetail?.totalOffered ?: 0L
        var totalComment = topicTalkDetailResponse.talkPostDetail?.totalComment ?: 0L
        var totalMentionMatch =
            topicTalkDetailResponse.talkPostDetail?.totalMentionMatch ?: 0L
        var lookingHighLight = topicTalkDetailResponse.talkPostDetail?.lookingHighLight
        var platform = topicTalkDetailResponse.talkPostDetail?.postByPlatform
        var previewLinkUrlData = topicTalkDetailResponse.talkPostDetail?.previewLinkUrlData
    }

    /**
     * One comment row. It keeps the raw offerList and also commentOfferList, which
     * TopicTalkFeedObject.offeredModel builds from that same list.
     */
    class CommentView(comment: CommentList) : TopicTalkDetailObject(VIEW_TYPE_COMMENT) {
        val commentType = comment.commentType
        val commentID = comment.commentID
        val commentImageURL = comment.commentImageURL
        val commentLastUpdate = comment.commentLastUpdate
        val commentLinkURL = comment.commentLinkURL
        val commentProfile = comment.commentProfile
        val commentText = comment.commentText
        val offerList = comment.offerList
        val commentOfferList = TopicTalkFeedObject.offeredModel(comment.offerList)
        val commentOfferListID = comment.offerListID
        /**
         * A missing total becomes 0L, so this count is never null.
         */
        val commentTotalOfferList = comment.totalOfferList ?: 0L
    }

    /**
     * One reply row. The converter places it after its comment's row and after any replies listed
     * before it in that comment's replyList.
     */
    class ReplyView(reply: ReplyList) : TopicTalkDetailObject(VIEW_TYPE_REPLY) {
        val replyType = reply.replyType
        val replyID = reply.replyID
        val replyCommentID = reply.replyCommentID
        val replyImageURL = reply.replyImageURL
        val replyLastUpdate = reply.replyLastUpdate
        val replyLinkURL = reply.replyLinkURL
        val replyProfile = reply.replyProfile
        val replyText = reply.replyText
        val replyQuoteReplyID = reply.replyQuoteReplyID
        val replyQuoteReplyDetail = reply.replyQuoteReplyDetail
    }
}
