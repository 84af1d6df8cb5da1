/*
 * Holds a topic-talk reply response parsed by Gson, which maps each snake_case JSON key onto a
 * nullable field that stays null when the key is missing.
 */
package com.rennelin.data.topictalk.topictalkdetail

import com.google.gson.annotations.SerializedName

data class TopicTalkReplyResponse(

    @SerializedName("result_code")
    val resultCode: Int? = null,

    @SerializedName("result_msg")
    val resultMsg: String? = null,

    @SerializedName("talk_comment_detail")
    val talkCommentDetail: CommentList? = null,

    @SerializedName("talk_reply_detail")
    val talkReplyDetail: ReplyList? = null
)
