/*
 * Gson maps a server reply onto this holder: result code, session_expire value, message text and
 * the list of Reason entries under "reason".
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName
import com.rennelin.data.Reason
import java.util.ArrayList

data class ReasonResponse(
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("session_expire")
    var sessionExpire: Int,
    @SerializedName("result_msg")
    var resultMessage: String,
    @SerializedName("reason")
    var reason: ArrayList<Reason>
)
