/*
 * Carries the result code and message Gson maps from a looking-post notification reply; both
 * default to null.
 */
package com.rennelin.data.topictalk.notification

import com.google.gson.annotations.SerializedName

data class LookingPostNotificationResponse(
    @SerializedName("result_code") val resultCode: Int? = null,
    @SerializedName("result_msg") val resultMsg: String? = null
)
