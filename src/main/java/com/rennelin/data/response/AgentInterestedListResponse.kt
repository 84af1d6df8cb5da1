/*
 * Models a JSON reply holding an agent list plus status fields, where Gson matches each snake_case
 * key to a property by its SerializedName.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * totalAgent arrives as a String, while canUse, resultCode and sessionExpire are Int.
 */
data class AgentInterestedListResponse(
    @SerializedName("agent")
    var agent: ArrayList<Agent>,
    @SerializedName("can_use")
    var canUse: Int,
    @SerializedName("module")
    var module: String,
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("result_msg")
    var resultMsg: String,
    @SerializedName("session_expire")
    var sessionExpire: Int,
    @SerializedName("total_agent")
    var totalAgent: String
)
