/*
 * Gson fills a topic info entry's title and icon, both as nullable strings.
 */
package com.rennelin.data.topicdetail

import com.google.gson.annotations.SerializedName

data class TopicInfo(
    @SerializedName("topic_info_title")
    val topicInfoTitle: String?,
    @SerializedName("topic_info_icon")
    val topicInfoIcon: String?
)
