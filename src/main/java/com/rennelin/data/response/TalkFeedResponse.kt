/*
 * Models one page of the talk feed as Gson fills it from JSON: paging counters, last update time
 * and date, rule version and text, a keep count, an optional topic list and a list of Story
 * entries.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName
import com.rennelin.data.Talk

/**
 * keepTopicAmount is typed String, so any arithmetic on it needs parsing first.
 */
class TalkFeedResponse(
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("pagelimit")
    var pagelimit: Int,
    @SerializedName("currentpage")
    var currentpage: Int,
    @SerializedName("numrows")
    var numrows: Int,
    @SerializedName("totalpage")
    var totalpage: Int,
    @SerializedName("last_update_time")
    var lastUpdateTime: Int,
    @SerializedName("rule_version")
    var ruleVersion: String,
    @SerializedName("rule_text")
    var ruleText: String,
    @SerializedName("last_update_date")
    var lastUpdateDate: String? = "",
    @SerializedName("count_keep")
    var keepTopicAmount: String,
    @SerializedName("topic")
    var topic: ArrayList<Talk>? = null,
    @SerializedName("story")
    var story: ArrayList<Story>
)
