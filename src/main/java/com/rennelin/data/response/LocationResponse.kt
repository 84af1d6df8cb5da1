/*
 * Maps a paged JSON reply whose "zone" array becomes a list of Location entries, along with paging
 * counters and status codes.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName
import com.rennelin.data.Location

/**
 * pageLimit is read as a String while the other paging counters are Int. The JSON key numrows
 * lands in totalData.
 */
data class LocationResponse(
	@SerializedName("result_code")
	var resultCode: Int,

	@SerializedName("session_expire")
	var sessionExpire: Int,

	@SerializedName("pagelimit")
	var pageLimit: String,

	@SerializedName("currentpage")
	var currentPage: Int,

	@SerializedName("numrows")
	var totalData: Int,

	@SerializedName("totalpage")
	var totalPage: Int,

	@SerializedName("zone")
	var locationList: ArrayList<Location>
)
