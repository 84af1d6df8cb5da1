/*
 * Holds one chat message for Gson: each annotated property is filled from the snake_case JSON key
 * named in its @SerializedName, and the last three properties carry local state with no JSON
 * mapping.
 */
package com.rennelin.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("id")
    @Expose
    var id: Int = 0,
    @SerializedName("con_to_id")
    @Expose
    var conToId: Int = 0,
    @SerializedName("con_to")
    @Expose
    var conTo: String = "",
    @SerializedName("con_to_avatar")
    @Expose
    var conToAvatar: String = "",
    @SerializedName("con_from_avatar")
    @Expose
    var conFromAvatar: String = "",
    @SerializedName("con_from_id")
    @Expose
    var conFromId: Int = 0,
    @SerializedName("con_from")
    @Expose
    var conFrom: String = "",
    @SerializedName("con_message")
    @Expose
    var conMessage: String = "",
    @SerializedName("con_web_id")
    @Expose
    var conWebId: Int = 0,
    @SerializedName("con_type_id")
    @Expose
    var conTypeId: Int = 0,
    @SerializedName("log_message_folder")
    @Expose
    var logMessageFolder: String = "",
    @SerializedName("con_message_type")
    @Expose
    var messageType: String = "",
    @SerializedName("con_status")
    @Expose
    var conStatus: String = "",
    @SerializedName("con_email")
    @Expose
    var conEmail: String = "",
    @SerializedName("con_from_email")
    @Expose
    var conFromEmail: String = "",
    @SerializedName("con_timestamp")
    @Expose
    var conTimestamp: Int = 0,
    var isFromMe : Boolean = true,
    var sendTime : String = "",
    var isUploading : Boolean = false,
)
