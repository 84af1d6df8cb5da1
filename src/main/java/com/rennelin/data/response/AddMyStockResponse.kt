/*
 * Maps Gson keys result_code, session_expire and result_msg onto mutable properties of a plain
 * response value.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

data class AddMyStockResponse(
        @SerializedName("result_code") var resultCode: Int,
        @SerializedName("session_expire") var sessionExpire: Int,
        @SerializedName("result_msg") var resultMessage: String
)
