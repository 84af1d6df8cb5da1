/*
 * Gson maps a JSON reply into status codes, a membership status and a nested Profile object, using
 * the @SerializedName keys.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

data class InstantAgentProfileResponse(
	@SerializedName("can_use")
	var canUse: Int,

	@SerializedName("mem_status")
	var memStatus: Int,

	@SerializedName("module")
	var module: String,

	@SerializedName("profile")
	var profile: Profile,

	@SerializedName("result_code")
	var resultCode: Int,

	@SerializedName("result_msg")
	var resultMsg: String
)
