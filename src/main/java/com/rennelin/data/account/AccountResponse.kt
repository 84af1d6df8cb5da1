/*
 * Holds an account reply parsed by Gson: a result code, message, title and image string.
 */
package com.rennelin.data.account

import com.google.gson.annotations.SerializedName

data class AccountResponse(

        @field:SerializedName("result_code")
        var resultCode: Int,

        @field:SerializedName("result_msg")
        var resultMsg: String,

        @field:SerializedName("result_title")
        var resultTitle: String,

        @field:SerializedName("result_image")
        var resultImage: String
)
