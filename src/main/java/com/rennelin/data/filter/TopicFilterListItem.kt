/*
 * Holds one filter entry from JSON. filterIsSelect is the only var, so it alone can change after
 * parsing.
 */
package com.rennelin.data.filter

import com.google.gson.annotations.SerializedName

data class TopicFilterListItem(
    @SerializedName("filter_type")
    val filterType: Int?,
    @SerializedName("filter_title")
    val filterTitle: String?,
    @SerializedName("filter_is_select")
    var filterIsSelect: Boolean?
)
