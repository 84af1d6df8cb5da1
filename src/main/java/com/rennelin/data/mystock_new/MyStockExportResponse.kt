/*
 * Gson model of a server reply with integer result, session-expire and can-use codes, plus
 * message, title and module strings.
 */
package com.rennelin.data.mystock_new

import com.google.gson.annotations.SerializedName

data class MyStockExportResponse (
    @SerializedName("result_code")
    var resultCode:Int,
    @SerializedName("session_expire")
    var sessionExpire:Int,
    @SerializedName("can_use")
    var canUse:Int,
    @SerializedName("result_msg")
    var resultMsg:String,
    @SerializedName("result_title")
    var resultTitle:String,
    @SerializedName("module")
    var module:String
)
