/*
 * Holds one member profile decoded by Gson from a JSON response, with each property bound to its
 * JSON key through @SerializedName so Kotlin names can differ from the wire names.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property keeps decoding intact, but editing a SerializedName string stops that key
 * from being read; jobReview reads "job_reviewed", and blocked has no mem_ prefix. Gson builds
 * this class without calling its constructor, so a key missing from the JSON leaves its non-null
 * property null until it is read. memHistoryCompleted and memHistorySelected are Ints, so a
 * non-numeric value there makes parsing fail. As a data class with var properties, equals and
 * copy() cover every field, including the nested lists and objects.
 */
data class Profile(
    @SerializedName("auto_message")
    var autoMessage: ArrayList<String>,
    @SerializedName("mem_agent_story")
    var memAgentStory: String,
    @SerializedName("mem_agent_story_status")
    var memAgentStoryStatus: String,
    @SerializedName("mem_avatar")
    var memAvatar: String,
    @SerializedName("mem_createdate")
    var memCreatedate: String,
    @SerializedName("mem_date")
    var memDate: String,
    @SerializedName("mem_email")
    var memEmail: String,
    @SerializedName("mem_expire_credit")
    var memExpireCredit: String,
    @SerializedName("mem_fbid")
    var memFbid: String,
    @SerializedName("mem_history_box")
    var memHistoryBox: Boolean,
    @SerializedName("mem_history_completed")
    var memHistoryCompleted: Int,
    @SerializedName("mem_history_lastjob_date")
    var memHistoryLastjobDate: String,
    @SerializedName("mem_history_selected")
    var memHistorySelected: Int,
    @SerializedName("mem_id")
    var memId: String,
    @SerializedName("mem_lineid")
    var memLineid: String,
    @SerializedName("mem_name")
    var memName: String,
    @SerializedName("mem_status")
    var memStatus: String,
    @SerializedName("blocked")
    var blocked: Boolean,
    @SerializedName("mem_tel")
    var memTel: String,
    @SerializedName("mem_username")
    var memUsername: String,
    @SerializedName("mem_verified")
    var memVerified: String,
    @SerializedName("mem_website")
    var memWebsite: String,
    @SerializedName("myweb")
    var myweb: String,
    @SerializedName("rating_tag")
    var ratingTag: ArrayList<RatingTag>,
    @SerializedName("ratings")
    var ratings: Ratings,
    @SerializedName("topic_rented")
    var topicRented: String,
    @SerializedName("topic_sold")
    var topicSold: String,
    @SerializedName("topic_sold_rented")
    var topicSoldRented: String,
    @SerializedName("topic_talked")
    var topicTalked: String,
    @SerializedName("topic_total")
    var topicTotal: String,
    @SerializedName("agent_remark")
    var agentRemark: String,
    @SerializedName("job_detail")
    var jobDetail: InstantAgentJobDetail,
    @SerializedName("job_reviewed")
    var jobReview: Reviewed
)
