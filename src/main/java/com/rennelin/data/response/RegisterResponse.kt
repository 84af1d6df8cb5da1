/*
 * Gson maps a registration reply onto this holder: the status fields, the module string and the
 * UserProfile read from the key "profile".
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennelin.data.UserProfile

data class RegisterResponse(
    @Expose
    @SerializedName("result_code")
    var resultCode: Int,
    @Expose
    @SerializedName("session_expire")
    var sessionExpire: Int,
    @Expose
    @SerializedName("can_use")
    var canUse: Int,
    @Expose
    @SerializedName("result_msg")
    var resultMsg: String,
    @Expose
    @SerializedName("module")
    var module: String,
    @Expose
    @SerializedName("profile")
    var userProfile: UserProfile
)
