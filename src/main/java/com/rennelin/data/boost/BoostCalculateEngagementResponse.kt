/*
 * Gson maps the snake-case JSON keys onto these properties; resultTitle and engagement may be
 * null.
 */
package com.rennelin.data.boost

import com.google.gson.annotations.SerializedName

data class BoostCalculateEngagementResponse(
    @SerializedName("result_code")
    var resultCode : Int,
    @SerializedName("result_title")
    var resultTitle : String?,
    @SerializedName("result_msg")
    var resultMsg : String,
    @SerializedName("engagement")
    var engagement : BoostEngagement?
)
