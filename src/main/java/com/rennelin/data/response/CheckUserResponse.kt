/*
 * Holds the Gson-decoded reply to a user check, including whether the user is new.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only resultCode and resultMsg are non-null; module, canUse and isNewUser are nullable, so
 * callers must handle null.
 */
data class CheckUserResponse(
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
    @SerializedName("can_use")
    var canUse: Int? = 0,

    @Expose
    @SerializedName("is_new_user")
    var isNewUser: Boolean? = false
)
