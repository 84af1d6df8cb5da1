/*
 * Carries an academy list reply: the result code, the session expiry flag, the message and the
 * universities, which Gson reads from the "academy_list" key.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName
import com.rennelin.data.University

data class UniversityResponse(
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("session_expire")
    var sessionExpired: Int,
    @SerializedName("result_msg")
    var resultMessage: String,
    @SerializedName("academy_list")
    var universityList: ArrayList<University>,
)
