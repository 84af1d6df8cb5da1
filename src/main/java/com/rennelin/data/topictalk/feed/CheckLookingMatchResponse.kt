/*
 * Holds a server reply to a match check, read by Gson from the snake_case JSON keys.
 */
package com.rennelin.data.topictalk.feed

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable, so callers must handle null for each.
 */
data class CheckLookingMatchResponse(
    @SerializedName("result_code")
    val resultCode: Int? = null,
    @SerializedName("result_msg")
    val resultMsg: String? = null,
    @SerializedName("total_mention_match")
    val totalMentionMatch1: Int? = 0
)
