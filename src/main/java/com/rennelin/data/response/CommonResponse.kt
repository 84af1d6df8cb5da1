/*
 * Gson target for a general server reply: a numeric result code, a message title, the message, and
 * a head string that defaults to empty.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

data class CommonResponse(
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("result_msg_title")
    var resultMessageTitle: String,
    @SerializedName("result_msg")
    var resultMessage: String,
    @SerializedName("result_head")
    var resultHead: String = "",
)
