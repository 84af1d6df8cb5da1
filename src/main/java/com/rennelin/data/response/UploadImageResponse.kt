package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer to one image upload. index is not in the JSON: the upload call sets it to the position
 * the caller passed, so results of parallel uploads find their slots.
 */
data class UploadImageResponse(
    @Expose
    @SerializedName("result_code")
    var resultCode: Int = 0,
    @Expose
    @SerializedName("session_expire")
    var sessionExpire: Int = 0,
    @Expose
    @SerializedName("result_msg")
    var resultMsg: String = "",
    @Expose
    @SerializedName("image_url")
    var imageURL: String = "",
    var index: Int = 0
)
