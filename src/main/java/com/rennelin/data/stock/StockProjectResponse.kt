/*
 * Wraps one page of stock projects from the server, with its result code and message, session flag
 * and paging counts (currentpage, pagelimit, numrows, totalpage).
 */
package com.rennelin.data.stock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * No parameter has a default, so Gson builds this without its constructor; an absent key leaves
 * projectList, or even a non-null String, as null.
 */
@Parcelize
data class StockProjectResponse(

    @SerializedName("can_use")
    var canUse: Int,

    @SerializedName("currentpage")
    var currentpage: Int,

    @SerializedName("module")
    var module: String,

    @SerializedName("numrows")
    var numrows: Int,

    @SerializedName("pagelimit")
    var pagelimit: Int,

    @SerializedName("project")
    var projectList: ArrayList<StockProject>?,

    @SerializedName("result_code")
    var resultCode: Int,

    @SerializedName("result_image")
    var resultImage: String,

    @SerializedName("result_msg")
    var resultMsg: String,

    @SerializedName("session_expire")
    var sessionExpire: Int,

    @SerializedName("totalpage")
    var totalpage: Int

) : Parcelable
