/*
 * Gson-mapped reply with a status code and message, an optional module and profile, and a list of
 * coin expiry entries.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennelin.data.ExpireCoin
import com.rennelin.data.UserProfile
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and JSON keys that
 * are absent keep these defaults.
 */
data class LoginResponse(
    @Expose
    @SerializedName("result_code")
    var resultCode: Int = 0,

    @Expose
    @SerializedName("result_msg")
    var resultMsg: String = "",

    @Expose
    @SerializedName("module")
    var module: String? = null,

    @Expose
    @SerializedName("profile")
    var profile: UserProfile? = null,

    @Expose
    @SerializedName("expire")
    var expireCoin: ArrayList<ExpireCoin> = arrayListOf()

)
