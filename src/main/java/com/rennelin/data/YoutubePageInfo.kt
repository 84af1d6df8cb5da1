/*
 * Holds the paging counts read by Gson: total results and results per page, both nullable and null
 * by default.
 */
package com.rennelin.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class YoutubePageInfo(

        @Expose
        var totalResults: Int? = null,

        @SerializedName("resultsPerPage")
        @Expose
        var resultsPerPage: Int? = null
)
