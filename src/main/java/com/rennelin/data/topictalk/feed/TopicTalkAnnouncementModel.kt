/*
 * Holds an announcement's date and detail text, both defaulting to empty strings.
 */
package com.rennelin.data.topictalk.feed

data class TopicTalkAnnouncementModel(
    var date: String? = "",
    var detail: String? = ""
)
