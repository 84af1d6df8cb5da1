package com.rennelin.data.boost

import com.google.gson.annotations.SerializedName

/**
 * The answer to saving or cancelling an automated boost: a result code with its title, message and
 * image.
 */
data class BoostResponse(
    @SerializedName("result_code")
    var resultCode : Int,
    @SerializedName("result_title")
    var resultTitle : String?,
    @SerializedName("result_msg")
    var resultMsg : String?,
    @SerializedName("result_image")
    var resultImage : String?
)
