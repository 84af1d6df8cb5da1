/*
 * Holds a quoted reply decoded by Gson from snake_case JSON keys, with every field nullable so
 * that absent keys stay null.
 */
package com.rennelin.data.topictalk.feed

import com.google.gson.annotations.SerializedName
import com.rennelin.data.topictalk.topictalkdetail.Profile

/**
 * It has the reply fields of TalkReplyDetail but not the quote id and quote detail, so a quote
 * cannot carry a further nested quote.
 */
data class TalkQuoteDetail(
    @SerializedName("reply_type") val replyType: Int?,
    @SerializedName("reply_id") val replyId: Long?,
    @SerializedName("reply_profile") val replyProfile: Profile?,
    @SerializedName("reply_created_date") val replyCreatedDate: String?,
    @SerializedName("reply_updated_date") val replyUpdatedDate: String?,
    @SerializedName("reply_text") val replyText: String?,
    @SerializedName("reply_link_url") val replyLinkUrl: String?,
    @SerializedName("reply_image_url") val replyImageUrl: String?,
)
