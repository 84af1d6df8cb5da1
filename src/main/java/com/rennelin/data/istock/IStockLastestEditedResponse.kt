/*
 * Maps the server reply for an edit lookup: result code, session-expire value, message, and the
 * edit_info snapshot.
 */
package com.rennelin.data.istock

import com.google.gson.annotations.SerializedName

data class IStockLastestEditedResponse(
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("session_expire")
    var sessionExpire: Int,
    @SerializedName("result_msg")
    var resultMessage: String,
    @SerializedName("edit_info")
    var lastestEdited: IStockLastestEdited
)
