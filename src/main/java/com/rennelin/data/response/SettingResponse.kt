/*
 * Gson reads a settings reply into these nullable fields, each defaulting to null, so a key
 * missing from the JSON stays null.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennelin.data.Setting

/**
 * The setting property is read from the JSON key "profile".
 */
class SettingResponse(
    @SerializedName("result_code")
    @Expose
    var resultCode: Int? = null,

    @SerializedName("result_msg")
    @Expose
    var resultMsg: String? = null,

    @SerializedName("module")
    @Expose
    var module: Any? = null,

    @SerializedName("can_use")
    @Expose
    var canUse: Int? = null,

    @SerializedName("mem_status")
    @Expose
    var memStatus: Int? = null,

    @SerializedName("profile")
    @Expose
    var setting: Setting? = null

)
