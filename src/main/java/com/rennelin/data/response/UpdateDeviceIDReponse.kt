package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer to registering the push token of this device. Keys absent from the JSON leave the
 * defaults.
 */
data class UpdateDeviceIDReponse(
    @Expose
    @SerializedName("result_code")
    var resultCode: Int = 0,
    @Expose
    @SerializedName("session_expire")
    var sessionExpire: Int = 0,
    @Expose
    @SerializedName("result_msg")
    var resultMsg: String = ""
)
