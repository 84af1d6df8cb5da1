/*
 * Models the JSON reply for one creation step, with Gson mapping each snake_case key onto a
 * mutable camelCase property.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument constructor exists and keys absent from the JSON
 * keep these values.
 */
data class InstantAgentCreateStepResponse(
    @SerializedName("can_use") var canUse: Int = 0,
    @SerializedName("module") var module: String = "",
    @SerializedName("result_code") var resultCode: Int = 0,
    @SerializedName("result_msg") var resultMsg: String = "",
    @SerializedName("session_expire") var sessionExpire: Int = 0,
    @SerializedName("step_text") var stepText: String = ""
)
