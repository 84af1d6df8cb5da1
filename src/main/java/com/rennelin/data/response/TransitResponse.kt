/*
 * Carries a transit list reply: the result code, the session expiry flag, the message and the
 * transit entries, each bound by Gson to its JSON key.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName
import com.rennelin.data.Transit

data class TransitResponse(
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("session_expire")
    var sessionExpired: Int,
    @SerializedName("result_msg")
    var resultMessage: String,
    @SerializedName("transit")
    var transitList: ArrayList<Transit>
)
