/*
 * Describes a recommended agent decoded by Gson from snake_case JSON keys.
 */
package com.rennelin.data.topictalk.feed

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and Gson keeps these zero or
 * empty values for missing keys. An explicit JSON null still sets null.
 */
data class TalkRecommendedAgent(
    @SerializedName("agent_id")
    var agentId : Long? = 0,
    @SerializedName("agent_background_image")
    var agentBackgroundImage : String? = "",
    @SerializedName("agent_profile_image")
    var agentProfileImage : String? = "",
    @SerializedName("agent_name")
    var agentName : String? = "",
    @SerializedName("agent_rating")
    var agentRating : Float? = 0f,
    @SerializedName("agent_description")
    var agentDescription : String? = "",
)
