/*
 * One search section: a titled list of result objects, plus a flag read from the can_delete key.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

data class SearchResultsObject(
        @SerializedName("objects")
        val searchObjects: List<SearchObject>,
        @SerializedName("title")
        val title: String,
        @SerializedName("can_delete")
        val isDelete: Boolean = false
)
