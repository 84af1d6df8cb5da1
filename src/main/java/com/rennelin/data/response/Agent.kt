/*
 * Holds one agent record read from JSON, with each property bound to its JSON key through Gson's
 * SerializedName. It is Parcelable so Android components can pass it to one another. Nearly every
 * value is kept as a String, including ids, dates, the verified flag and the review counts and
 * score.
 */
package com.rennelin.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor properties, so a property added
 * here is parcelled too. Kotlin callers must pass reviewed and totalScore, since only those two
 * have no default value.
 */
@Parcelize
data class Agent(

        @SerializedName("agent_lastupdate")
        var agentLastupdate: String = "",

        @SerializedName("agent_mem_id")
        var agentMemId: String = "",

        @SerializedName("agent_postdate")
        var agentPostdate: String = "",

        @SerializedName("agent_interested_date")
        var agentInterestedDate: String = "",

        @SerializedName("agent_reason_id")
        var agentReasonId: String = "",

        @SerializedName("agent_reason_text")
        var agentReasonText: String = "",

        @SerializedName("agent_status")
        var agentStatus: String = "",

        @SerializedName("mem_tel")
        var memTel: String = "",

        @SerializedName("agent_web_id")
        var agentWebId: String = "",

        @SerializedName("mem_avatar")
        var memAvatar: String = "",

        @SerializedName("mem_verified")
        var memVerified: String = "",

        @SerializedName("mem_lineid")
        var memLineID: String = "",

        @SerializedName("mem_id")
        var memId: String = "",

        @SerializedName("mem_agent_story")
        var memStory: String = "",

        @SerializedName("mem_username")
        var memUsername: String = "",

        @SerializedName("review_date")
        var reviewDate: String = "",

        @SerializedName("reviewed")
        var reviewed: Boolean,

        @SerializedName("sorting_mode")
        var sortingMode: String = "",

        @SerializedName("total_reviews")
        var totalReviews: String = "",

        @SerializedName("total_score")
        var totalScore: String,

        @SerializedName("agent_remark")
        var agentRemark: String = ""
) : Parcelable
