/*
 * Models the JSON reply sent back after adding a review, mapping its snake_case keys to Kotlin
 * properties.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and any missing
 * key stays 0 or empty.
 */
data class AddReviewResponse(
    @SerializedName("result_code")
    @Expose
    val resultCode:Int = 0,
    @SerializedName("session_expire")
    @Expose
    val sessionExpire:Int = 0,
    @SerializedName("can_use")
    @Expose
    val canUse:Int = 0,
    @SerializedName("result_msg")
    @Expose
    val resultMsg:String = "",
    @SerializedName("module")
    @Expose
    val module:String = ""
)
