/*
 * Holds one recent-search entry mapped by Gson from snake_case JSON keys; numeric fields default
 * to 0 and the strings to null.
 */
package com.rennelin.data.mystock_new

import com.google.gson.annotations.SerializedName

data class RecentSearch(
    @SerializedName("recent_id")
    val recentID: Int? = 0,
    @SerializedName("recent_type")
    val recentType: Int? = 0,
    @SerializedName("recent_keyword")
    val recentKeyword: String? = null,
    @SerializedName("recent_image")
    val recentImage: String? = null
)
