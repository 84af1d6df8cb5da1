/*
 * Gson fills this model from a JSON reply: paging fields, membership and availability status,
 * result code and message, session expiry, and a list of zone groups.
 */
package com.rennelin.data.istock

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The JSON key zone maps to the property zoneGroup, while currentpage and pagelimit keep the key's
 * spelling, so any renamed property must keep its SerializedName value.
 */
data class IStockFollowGroupLocationResponse(
    @SerializedName("can_use")
    var canUse: Int,
    @SerializedName("currentpage")
    var currentpage: Int,
    @SerializedName("is_istock_status")
    var isIstockStatus: Boolean,
    @SerializedName("istock_expire_time")
    var istockExpireTime: Int,
    @SerializedName("mem_expire_date")
    var memExpireDate: String,
    @SerializedName("module")
    var module: String,
    @SerializedName("pagelimit")
    var pagelimit: Int,
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("result_msg")
    var resultMsg: String,
    @SerializedName("session_expire")
    var sessionExpire: Int,
    @SerializedName("zone")
    var zoneGroup: ArrayList<ZoneGroup>
)
