/*
 * Maps a JSON reply with result_code, result_msg, can_use and activate_ref keys onto mutable
 * Kotlin properties through Gson's @SerializedName.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

data class ActivatePhoneResponse(
        @SerializedName("result_code") var resultCode: Int,
        @SerializedName("result_msg") var resultMessage: String,
        @SerializedName("can_use") var canUse: String,
        @SerializedName("activate_ref") var activateRef: String
)
