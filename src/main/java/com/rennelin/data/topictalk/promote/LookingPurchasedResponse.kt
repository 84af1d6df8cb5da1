/*
 * Holds a JSON reply parsed by Gson that carries only a result code, title and message.
 */
package com.rennelin.data.topictalk.promote

import com.google.gson.annotations.SerializedName

data class LookingPurchasedResponse(
    @SerializedName("result_code")
    var resultCode:Int,
    @SerializedName("result_title")
    var resultTitle:String?,
    @SerializedName("result_msg")
    var resultMsg:String?
    )
