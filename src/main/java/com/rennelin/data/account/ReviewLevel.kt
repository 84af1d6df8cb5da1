/*
 * One row of the rating breakdown, read by Gson: a level with its title, percent, color and count,
 * the count kept as text.
 */
package com.rennelin.data.account

import com.google.gson.annotations.SerializedName

data class ReviewLevel(
    @SerializedName("level")
    var level: Int?,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("percent")
    var percent: Int? = 0,
    @SerializedName("color")
    var color: String? = "",
    @SerializedName("count")
    var count: String? = "",
)
