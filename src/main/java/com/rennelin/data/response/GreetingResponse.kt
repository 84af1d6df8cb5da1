/*
 * Gson fills this greeting reply from JSON using the SerializedName keys, and Parcelize lets it
 * pass through a Parcel; asGreetingSetting keeps only the editable greeting fields.
 */
package com.rennelin.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rennelin.data.GreetingSetting
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties, so each property must stay a
 * Parcel-supported type.
 */
@Parcelize
data class GreetingResponse(
    @SerializedName("can_use")
    var canUse: Int,
    @SerializedName("greeting_folder")
    var greetingFolder: String,
    @SerializedName("greeting_id")
    var greetingId: String,
    @SerializedName("greeting_lastupdate")
    var greetingLastupdate: String,
    @SerializedName("greeting_mem_id")
    var greetingMemId: String,
    @SerializedName("greeting_message")
    var greetingMessage: String,
    @SerializedName("greeting_picture")
    var greetingPicture: String,
    @SerializedName("greeting_picture_thumbnail")
    var greetingPictureThumbnail: String,
    @SerializedName("greeting_status")
    var greetingStatus: Boolean,
    @SerializedName("module")
    var module: String,
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("result_msg")
    var resultMsg: String,
    @SerializedName("session_expire")
    var sessionExpire: Int
) : Parcelable {

    /**
     * Passes the literal "update" first, then message, full picture and status; ids, folder,
     * thumbnail and result fields are dropped.
     */
    fun asGreetingSetting() = GreetingSetting("update", greetingMessage, greetingPicture, greetingStatus)
}
