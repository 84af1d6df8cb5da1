/*
 * Gson model keeping the kind, etag and pageInfo fields of a YouTube validation reply.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennelin.data.YoutubePageInfo

/**
 * All fields are nullable and null when the key is missing.
 */
data class YoutubeValidateResponse(
    @SerializedName("kind")
    @Expose
    var kind: String? = null,
    @SerializedName("etag")
    @Expose
    var etag: String? = null,
    @SerializedName("pageInfo")
    @Expose
    var pageInfo: YoutubePageInfo? = null
)
