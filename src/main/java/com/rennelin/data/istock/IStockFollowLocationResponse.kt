/*
 * Holds one page of a location reply, which Gson fills in by matching each SerializedName key to
 * its renamed Kotlin property.
 */
package com.rennelin.data.istock

import com.google.gson.annotations.SerializedName
import com.rennelin.data.Location

/**
 * Followed locations come from "zoneGroup" and unfollowed ones from "zone_list". "numrows" becomes
 * totalData, and only the expiry time is a Long.
 */
data class IStockFollowLocationResponse(

    @SerializedName("result_code")
    var resultCode: Int,

    @SerializedName("session_expire")
    var sessionExpire: Int,

    @SerializedName("pagelimit")
    var pageLimit: Int,

    @SerializedName("currentpage")
    var currentPage: Int,

    @SerializedName("numrows")
    var totalData: Int,

    @SerializedName("totalpage")
    var totalPage: Int,

    @SerializedName("zoneGroup")
    var locationList: ArrayList<Location>,

    @SerializedName("zone_list")
    var noFollowLocationList: ArrayList<IStockNoFollowLocation>,

    @SerializedName("istock_expire_time")
    var expiredTime: Long
)
