/*
 * Gson model for a profile verification reply: a result code, message text, title and image, and a
 * module name.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * session_expire and can_use are read as integers; absent keys keep zero or empty text.
 */
data class VerifyProfileResponse(
    @Expose
    @SerializedName("result_code")
    var resultCode: Int = 0,
    @Expose
    @SerializedName("session_expire")
    var sessionExpire: Int = 0,
    @Expose
    @SerializedName("can_use")
    var canUse: Int = 0,
    @Expose
    @SerializedName("result_msg")
    var resultMsg: String = "",
    @Expose
    @SerializedName("result_msg_title")
    var resultMsgTitle: String = "",
    @Expose
    @SerializedName("result_msg_image")
    var resultMsgImage: String = "",
    @Expose
    @SerializedName("module")
    var module: String = ""
)
