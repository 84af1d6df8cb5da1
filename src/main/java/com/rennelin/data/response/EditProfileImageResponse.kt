/*
 * Maps a Gson-parsed reply to a profile image edit onto status codes, a message, a module name and
 * the avatar and cover strings.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and absent keys keep 0
 * or empty.
 */
data class EditProfileImageResponse (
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
        @SerializedName("mem_avatar")
        @Expose
        var memAvatar: String = "",
        @SerializedName("mem_cover")
        @Expose
        var memCoverBG: String = ""
)
