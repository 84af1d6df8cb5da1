/*
 * Holds an announcement's date and detail text, read from JSON.
 */
package com.rennelin.data.topictalk.feed

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to empty strings.
 */
data class TalkAnnouncement (
    @SerializedName("date")
    var date: String? = "",

    @SerializedName("detail")
    var detail: String? = ""
)
