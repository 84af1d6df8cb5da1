/*
 * Holds one agent working-track entry: a title and two text lines, each paired with its own color
 * string, plus an icon flag.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and Gson leaves absent keys
 * as false or empty strings.
 */
data class AgentWorkingTrack(
    @SerializedName("track_icon")
    var trackIcon: Boolean = false,
    @SerializedName("track_line1")
    var trackLine1: String = "",
    @SerializedName("track_line1_color")
    var trackLine1Color: String = "",
    @SerializedName("track_line2")
    var trackLine2: String = "",
    @SerializedName("track_line2_color")
    var trackLine2Color: String = "",
    @SerializedName("track_title")
    var trackTitle: String = "",
    @SerializedName("track_title_color")
    var trackTitleColor: String = ""
)
