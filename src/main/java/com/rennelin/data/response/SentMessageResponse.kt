/*
 * Models the server's reply to a sent message: status and session fields plus the returned
 * Message, mapped from JSON by Gson.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennelin.data.Message

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor. Keys absent from the
 * JSON keep 0, "" or a new Message.
 */
data class SentMessageResponse(
    @Expose @SerializedName("result_code")      var resultCode: Int = 0,
    @Expose @SerializedName("session_expire")   var sessionExpire: Int = 0,
    @Expose @SerializedName("can_use")          var canUse: Int = 0,
    @Expose @SerializedName("result_msg")       var resultMsg: String = "",
    @Expose @SerializedName("module")           var module: String = "",

    @Expose @SerializedName("numrows")          var numrows: Int = 0,
    @Expose @SerializedName("message")          var message: Message = Message()
)
