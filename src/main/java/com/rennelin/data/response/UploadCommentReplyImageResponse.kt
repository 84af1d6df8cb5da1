package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer to uploading the image of a comment reply; imagePathURL is where it was stored.
 */
data class UploadCommentReplyImageResponse(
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
    var imagePathURL: String = ""
)
