/*
 * Maps a JSON warning object to a text and a check link, either of which may be null.
 */
package com.rennelin.data.topicdetail

import com.google.gson.annotations.SerializedName

data class WarningScammer(
    @SerializedName("scammer_text")
    val scammerText: String?,
    @SerializedName("scammer_check_link")
    val scammerCheckLink: String?,
)
