/*
 * Gson fills this model from a JSON reply: result code and message, session expiry, an
 * availability flag, and category totals.
 */
package com.rennelin.data.istock

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Gson sets these fields by reflection, not through this constructor, so Kotlin's non-null types
 * are not checked against missing keys.
 */
data class IStockAvailableResponse(
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("session_expire")
    var sessionExpire: Int,
    @SerializedName("result_msg")
    var resultMessage: String,
    @SerializedName("is_istock_status")
    var isIStockAvailable: Boolean,
    @SerializedName("total_condo")
    var totalCondo: String,
    @SerializedName("total_home")
    var totalHome: String,
    @SerializedName("total_land")
    var totalLand: String,
    @SerializedName("zone_list")
    var locationList: ArrayList<IStockExpiredLocation>
)
