/*
 * Gson model for the raw zone list reply. zoneList is read from zone_group_list, so it holds
 * ZoneGroup entries rather than individual zones.
 */
package com.rennelin.data.location.zone

import com.google.gson.annotations.SerializedName

data class ZoneListResponse(
    @SerializedName("result_code")
    val resultCode: Int,
    @SerializedName("result_msg")
    val resultMsg: String,
    @SerializedName("currentpage")
	val currentpage : Int,
    @SerializedName("pagelimit")
	val pagelimit : Int,
    @SerializedName("is_next_page")
    val isNextPage: Boolean = false,
    @SerializedName("zone_group_list")
	val zoneList: ArrayList<ZoneGroup?>? = null
)
