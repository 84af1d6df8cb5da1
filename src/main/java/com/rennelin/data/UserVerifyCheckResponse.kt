/*
 * Holds a user verification check reply parsed by Gson: a result code and message, plus two
 * boolean flags that default to false.
 */
package com.rennelin.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserVerifyCheckResponse(

        @SerializedName("result_code")
        var resultCode: Int,

        @SerializedName("result_msg")
        var resultMsg: String,

        @SerializedName("force_update_tel")
        var isForceUpdateTel: Boolean = false,

        @SerializedName("can_close_window")
        var canCloseWindow: Boolean = false

) : Parcelable
