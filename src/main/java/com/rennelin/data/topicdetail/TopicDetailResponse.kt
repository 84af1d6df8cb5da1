/*
 * Gson fills a topic-detail reply: result code, title and message, plus a nested topic detail that
 * may be null.
 */
package com.rennelin.data.topicdetail

import com.google.gson.annotations.SerializedName

data class TopicDetailResponse(
    @SerializedName("result_code")
    val resultCode: Int,
    @SerializedName("result_title")
    val resultTitle: String,
    @SerializedName("result_msg")
    val resultMsg: String,

    @SerializedName("topic_detail")
    val topicDetail: TopicDetail?
)
