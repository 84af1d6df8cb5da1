/*
 * Holds one parsed search response as seven sections (popular, recent, recommend, zone, project,
 * transit and college), each filled by Gson from the JSON key named in its annotation.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

data class SearchResults(
        @SerializedName("popular")
        val popular: SearchResultsObject,
        @SerializedName("recent")
        val recent: SearchResultsObject,
        @SerializedName("recommend")
        val recommend: SearchResultsObject,
        @SerializedName("zone")
        val zone: SearchResultsObject,
        @SerializedName("project")
        val project: SearchResultsObject,
        @SerializedName("transit")
        val transit: SearchResultsObject,
        @SerializedName("college")
        val college: SearchResultsObject
)
