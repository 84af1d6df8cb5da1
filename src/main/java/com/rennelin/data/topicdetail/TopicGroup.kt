/*
 * Gson fills one topic group's id, name, color and topic list; the color and topic list stay raw
 * strings, and every field may be null.
 */
package com.rennelin.data.topicdetail

import com.google.gson.annotations.SerializedName

data class TopicGroup(
    @SerializedName("group_id")
    val groupID: Long?,
    @SerializedName("group_name")
    val groupName: String?,
    @SerializedName("group_color")
    val groupColor: String?,
    @SerializedName("group_topic_list")
    val groupTopicList: String?
)
