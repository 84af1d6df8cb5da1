/*
 * Gson model for the JSON reply to an email validation request.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON keep these defaults: empty text, zero or false.
 */
data class ValidateEmailReponse(
    @Expose
    @SerializedName("module")
    var module: String = "",
    @Expose
    @SerializedName("result_code")
    var resultCode: Int = 0,
    @Expose
    @SerializedName("result_msg")
    var resultMsg: String = "",
    @Expose
    @SerializedName("result")
    var result: Boolean = false
)
