/*
 * Builds a TopicTalkDetailModel from a detail response, holding the post type and a flat row list.
 * The header row comes first, then each comment followed by its replies, in response order.
 */
package com.rennelin.data.topictalk.topictalkdetail

class TopicTalkDetailObjectConverter {

    /**
     * Post type codes compared against talkPostType. Any other value, including null, falls back
     * to the plain header.
     */
    private val normalPost = 1
    private val mentionMatchPost = 2

    fun createTopicTalkDetail(topicTalkDetailResponse: TopicTalkDetailResponse): TopicTalkDetailModel {
        val topicTalkObjectForm = ArrayList<TopicTalkDetailObject>()
        val talkPostType = topicTalkDetailResponse.talkPostType

        if (talkPostType != null && talkPostType == normalPost) {
            topicTalkObjectForm.add(TopicTalkDetailObject.TopView(topicTalkDetailResponse))

        } else if (talkPostType != null && talkPostType == mentionMatchPost) {
            topicTalkObjectForm.add(TopicTalkDetailObject.TopViewMentionMatch(topicTalkDetailResponse))

        } else {
            topicTalkObjectForm.add(TopicTalkDetailObject.TopView(topicTalkDetailResponse))
        }

        // Example: comment A with replies a1 and a2, then comment B with none, gives the rows
        // header, A, a1, a2, B. A missing detail or comment list leaves only the header.
        topicTalkDetailResponse.talkPostDetail?.commentList?.forEach {
            topicTalkObjectForm.add(TopicTalkDetailObject.CommentView(it))

            it.replyList?.forEach {
                topicTalkObjectForm.add(TopicTalkDetailObject.ReplyView(it))
            }
        }

        return TopicTalkDetailModel(topicTalkDetailResponse.talkPostType, topicTalkObjectForm)
    }

}
