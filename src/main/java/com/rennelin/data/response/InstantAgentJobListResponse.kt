/*
 * Gson maps a JSON reply listing agent jobs onto this data class, with each property tied to its
 * JSON key by @SerializedName. The paging counts, status flags, profile and video fields and the
 * job list all arrive together in one object.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names can differ from the keys; for example, the "topic" array fills agentJobList.
 * Gson can build this class without calling its constructor, so a key missing from the JSON may
 * leave a non-null property such as resultMsg holding null.
 */
data class InstantAgentJobListResponse (
    @SerializedName("can_use")
    var canUse : Int,
    @SerializedName("count_job")
    var countJob : Int,
    @SerializedName("count_tab")
    var countTab : Int,
    @SerializedName("currentpage")
    var currentpage : Int,
    @SerializedName("image")
    var image : String,
    @SerializedName("mem_id")
    var memId : String,
    @SerializedName("module")
    var module : String,
    @SerializedName("numrows")
    var numrows : Int,
    @SerializedName("pagelimit")
    var pagelimit : Int,
    @SerializedName("post_status_cancel")
    var postStatusCancel : Boolean,
    @SerializedName("post_status_complete")
    var postStatusComplete : Boolean,
    @SerializedName("post_status_process")
    var postStatusProcess : Boolean,
    @SerializedName("post_status_wait")
    var postStatusWait : Boolean,
    @SerializedName("result_code")
    var resultCode : Int,
    @SerializedName("result_msg")
    var resultMsg : String,
    @SerializedName("session_expire")
    var sessionExpire : Int,
    @SerializedName("topic")
    var agentJobList : ArrayList<InstantAgentJob>,
    @SerializedName("totalpage")
    var totalpage : Int,
    @SerializedName("web_member_username")
    var webMemberUsername : String,
    @SerializedName("photo_thumbnail")
    var photoThumbnail : String,
    @SerializedName("video_open")
    var videoOpen : Boolean,
    @SerializedName("video_thumbnail")
    var videoThumbnail : String,
    @SerializedName("video_url")
    var videoUrl : String
)
