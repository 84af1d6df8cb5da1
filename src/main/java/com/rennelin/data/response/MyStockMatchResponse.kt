/*
 * Maps one server reply that Gson parses into a list of MyStock entries, together with the numeric
 * and string fields the server returns beside it. All properties are mutable and none has a
 * default.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName
import com.rennelin.data.MyStock
import java.util.ArrayList

/**
 * The JSON key topic fills stockList.
 */
data class MyStockMatchResponse(
    @SerializedName("can_use") var canUse: Int,
    @SerializedName("currentpage") var currentpage: Int,
    @SerializedName("module") var module: String,
    @SerializedName("myweb") var myweb: String,
    @SerializedName("numrows") var numrows: Int,
    @SerializedName("pagelimit") var pagelimit: Int,
    @SerializedName("result_code") var resultCode: Int,
    @SerializedName("result_msg") var resultMsg: String,
    @SerializedName("session_expire") var sessionExpire: Int,
    @SerializedName("topic") var stockList: ArrayList<MyStock>
)
