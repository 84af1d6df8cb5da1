/*
 * Wraps a recent-search reply: a result code and message plus the RecentSearch entries, whose list
 * defaults to empty.
 */
package com.rennelin.data.mystock_new

import com.google.gson.annotations.SerializedName

data class StockRecentSearchResponse(
    @SerializedName("result_code")
    val resultCode: Int? = 0,
    @SerializedName("result_msg")
    val resultMsg: String? = null,
    @SerializedName("recent_search")
    val recentSearch: ArrayList<RecentSearch>? = ArrayList()
)
