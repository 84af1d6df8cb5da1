/*
 * Gson maps the snake-case JSON keys onto these camel-case properties; every field except
 * resultCode may be null.
 */
package com.rennelin.data.boost

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BoostCalculateCreditResponse(
    @SerializedName("result_code")
    var resultCode : Int,
    @SerializedName("result_title")
    var resultTitle : String?,
    @SerializedName("result_msg")
    var resultMsg : String?,
    @SerializedName("suggestion")
    var suggestion : ArrayList<BoostSuggestion>?
)
