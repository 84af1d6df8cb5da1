/*
 * Gson builds a titled, typed group of filter items from the topic_filter keys. Any missing key
 * leaves its field null.
 */
package com.rennelin.data.filter

import com.google.gson.annotations.SerializedName

data class TopicFilterList (
    @SerializedName("topic_filter_type")
    val topicFilterType: Int?,
    @SerializedName("topic_filter_title")
    val topicFilterTitle: String?,
    @SerializedName("topic_filter_lists")
    val topicFilterLists: ArrayList<TopicFilterListItem>?
)
