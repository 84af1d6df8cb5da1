/*
 * Gson maps the statistics graph reply onto this class, with stats holding Stat entries alongside
 * color and name lists, result and session fields, and web_ metadata strings.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * Properties are typed non-null, but Gson fills them by reflection, so a key missing from the JSON
 * leaves a null that fails later where it is used.
 */
data class StatisticGraphResponse(
    @SerializedName("can_use")
    var canUse: Int,
    @SerializedName("color")
    var color: List<String>,
    @SerializedName("module")
    var module: String,
    @SerializedName("name")
    var name: List<String>,
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("result_msg")
    var resultMsg: String,
    @SerializedName("session_expire")
    var sessionExpire: Int,
    @SerializedName("stats")
    var stats: List<Stat>,
    @SerializedName("main_title")
    var mainTitle: String,
    @SerializedName("web_date")
    var webDate: String,
    @SerializedName("web_project_id")
    var webProjectId: String,
    @SerializedName("web_title")
    var webTitle: String,
    @SerializedName("web_zone_id")
    var webZoneId: String,
    @SerializedName("activity_name")
    var activityName: String
)
