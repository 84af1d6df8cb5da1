/*
 * Holds the parsed reply to a stock group search, which Gson fills in using the SerializedName
 * keys.
 */
package com.rennelin.data.istock

import com.google.gson.annotations.SerializedName

/**
 * Unlike the follow responses, it keeps the lowercase names currentpage, pagelimit and searchword
 * as they are, and adds canUse, resultMsg, module and type.
 */
data class IStockGroupResponse(

    @SerializedName("can_use")
    var canUse: Int,

    @SerializedName("currentpage")
    var currentpage: Int,

    @SerializedName("module")
    var module: String,

    @SerializedName("pagelimit")
    var pagelimit: Int,

    @SerializedName("result_code")
    var resultCode: Int,

    @SerializedName("result_msg")
    var resultMsg: String,

    @SerializedName("results")
    var results: ArrayList<StockGroup>,

    @SerializedName("searchword")
    var searchword: String,

    @SerializedName("session_expire")
    var sessionExpire: Int,

    @SerializedName("type")
    var type: String
)
