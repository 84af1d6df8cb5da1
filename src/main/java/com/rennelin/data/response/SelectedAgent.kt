/*
 * Holds one agent's member record as read from a JSON response. Each Kotlin property is bound by
 * @SerializedName to its snake_case key, so Gson fills it field by field.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var with no default value, so each of the nineteen keys is expected in the
 * JSON. Only reviewed is typed Boolean. Dates, IDs, status, verified and rating values all stay
 * Strings, so any number or date handling happens outside this class.
 */
data class SelectedAgent(
    @SerializedName("accept_date")
    var acceptDate: String,
    @SerializedName("mem_activate_email")
    var memActivateEmail: String,
    @SerializedName("mem_activate_idcard")
    var memActivateIdcard: String,
    @SerializedName("mem_activate_tel")
    var memActivateTel: String,
    @SerializedName("reviewed")
    var reviewed: Boolean,
    @SerializedName("rating_rate")
    var ratingRate: String,
    @SerializedName("review_date")
    var reviewDate: String,
    @SerializedName("mem_date")
    var memDate: String,
    @SerializedName("mem_avatar")
    var memAvatar: String,
    @SerializedName("mem_email")
    var memEmail: String,
    @SerializedName("mem_id")
    var memId: String,
    @SerializedName("mem_lineid")
    var memLineid: String,
    @SerializedName("mem_name")
    var memName: String,
    @SerializedName("mem_status")
    var memStatus: String,
    @SerializedName("mem_story")
    var memStory: String,
    @SerializedName("mem_tel")
    var memTel: String,
    @SerializedName("mem_username")
    var memUsername: String,
    @SerializedName("mem_verified")
    var memVerified: String,
    @SerializedName("mem_website")
    var memWebsite: String
)
