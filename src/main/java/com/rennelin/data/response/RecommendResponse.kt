/*
 * Gson maps a paged recommendation reply onto this holder. It carries status fields, an image and
 * a module string, the paging counters (pagelimit, currentpage, numrows, totalpage) and the IStock
 * list.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennelin.data.istock.IStock
import java.util.ArrayList

data class RecommendResponse(
    @Expose
    @SerializedName("result_code")
    var resultCode: Int,
    @Expose
    @SerializedName("session_expire")
    var sessionExpire: Int,
    @Expose
    @SerializedName("can_use")
    var canUse: Int,
    @Expose
    @SerializedName("result_msg")
    var resultMsg: String,
    @Expose
    @SerializedName("image")
    var image: String,
    @Expose
    @SerializedName("module")
    var module: String,
    @Expose
    @SerializedName("pagelimit")
    var pagelimit: Int,
    @Expose
    @SerializedName("currentpage")
    var currentpage: Int,
    @Expose
    @SerializedName("numrows")
    var numrows: Int,
    @Expose
    @SerializedName("totalpage")
    var totalpage: Int,
    @Expose
    @SerializedName("topic")
    var recommendList: ArrayList<IStock>
)
