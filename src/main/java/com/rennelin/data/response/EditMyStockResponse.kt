/*
 * Gson target for the reply to a stock edit request: an integer result code, an integer
 * session_expire value and a message.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

data class EditMyStockResponse(
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("session_expire")
    var sessionExpire: Int,
    @SerializedName("result_msg")
    var resultMessage: String
)
