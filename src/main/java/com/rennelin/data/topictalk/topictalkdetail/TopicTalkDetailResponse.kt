/*
 * Gson-mapped response holding a result code and message, the post type code and the nullable post
 * detail that the converter reads.
 */
package com.rennelin.data.topictalk.topictalkdetail

import com.google.gson.annotations.SerializedName

data class TopicTalkDetailResponse(

    @SerializedName("result_code")
    var resultCode: Int? = null,
    @SerializedName("result_msg")
    var resultMsg: String? = null,
    @SerializedName("talk_post_type")
    var talkPostType: Int? = null,
    @SerializedName("talk_post_detail")
    var talkPostDetail: TalkPostDetail? = null

)
