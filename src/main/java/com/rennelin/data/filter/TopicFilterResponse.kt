/*
 * Holds a Gson-mapped reply with a result code, a message and a nullable topic filter list that
 * callers must null-check.
 */
package com.rennelin.data.filter

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TopicFilterResponse (
    @SerializedName("result_code") val resultCode: Int,
    @SerializedName("result_msg") val resultMsg: String,
    @SerializedName("topic_filter") val topicFilterLists: ArrayList<TopicFilterList>?
)
