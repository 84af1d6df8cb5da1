/*
 * Holds one recommended agent's display data; every nullable field defaults to zero or empty text.
 */
package com.rennelin.data.topictalk.feed

data class TopicTalkRecommendedAgentModel(
    var id: Long? = 0,
    var backgroundImage: String? = "",
    var profileImage: String? = "",
    var name: String? = "",
    var rating: Float? = 0f,
    var description: String? = ""
)
