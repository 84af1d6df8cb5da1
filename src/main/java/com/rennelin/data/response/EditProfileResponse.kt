/*
 * Maps a Gson-parsed reply to a profile edit onto status codes, a message, a module name and a
 * nested UserProfile.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennelin.data.UserProfile

/**
 * Unlike the other fields, profile defaults to null, so callers must handle a reply without a
 * profile object.
 */
data class EditProfileResponse (
        @SerializedName("result_code")
        @Expose
        var resultCode: Int = 0,
        @SerializedName("session_expire")
        @Expose
        var sessionExpire: Int = 0,
        @SerializedName("can_use")
        @Expose
        var canUse: Int = 0,
        @SerializedName("result_msg")
        @Expose
        var resultMsg: String = "",
        @SerializedName("module")
        @Expose
        var module: String = "",
        @SerializedName("profile")
        @Expose
        var profile: UserProfile? = null
)
