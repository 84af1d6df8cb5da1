/*
 * Minimal Gson-mapped reply carrying only a status code and message.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Here resultMsg is nullable, unlike in LoginResponse.
 */
data class MainResponse(
    @Expose
    @SerializedName("result_code")
    var resultCode: Int = 0,

    @Expose
    @SerializedName("result_msg")
    var resultMsg: String? = ""
)
