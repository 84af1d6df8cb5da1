/*
 * Gson maps the JSON keys result_code, result_msg and talk_post_detail onto these nullable fields,
 * which default to null.
 */
package com.rennelin.data.topictalk.create

import com.google.gson.annotations.SerializedName

data class LookingCreateResponse(
    @SerializedName("result_code")
    var resultCode : Int? = null,
    @SerializedName("result_msg")
    var resultMsg : String? = null,
    @SerializedName("talk_post_detail")
    var talkPostDetail : LookingPostDetail? = null
)
