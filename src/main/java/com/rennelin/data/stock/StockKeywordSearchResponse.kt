/*
 * Gson reads a keyword search reply into this class, mapping each property to the snake_case JSON
 * key in its annotation; the matches arrive in results.
 */
package com.rennelin.data.stock

import com.google.gson.annotations.SerializedName
import com.rennelin.data.response.SearchResultsObject

data class StockKeywordSearchResponse(
		@SerializedName("can_use")
		val canUse: Int,
		@SerializedName("result_code")
		val resultCode: Int,
		@SerializedName("result_msg")
		val resultMsg: String,
		@SerializedName("results")
		val results: ArrayList<SearchResultsObject>,
		@SerializedName("searchword")
		val searchword: String
)
