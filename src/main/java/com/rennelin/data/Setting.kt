/*
 * User settings for notifications and app language, matched to JSON keys by Gson. Every field is
 * nullable and defaults to null, so a missing key stays null.
 */
package com.rennelin.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Setting (
    @Expose
    @SerializedName("mem_id")
    var memId: String? = null,
    @Expose
    @SerializedName("mem_receive_noti")
    var memReceiveNoti: String? = null,
    @Expose
    @SerializedName("mem_receive_talk_noti")
    var memReceiveTalkNoti: String? = null,
    @Expose
    @SerializedName("mem_app_language")
    var memAppLanguage: String? = null
)
