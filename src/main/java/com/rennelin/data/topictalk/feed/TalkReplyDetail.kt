/*
 * Carries one feed reply decoded by Gson. When the reply quotes another reply, replyQuoteID holds
 * the quoted reply's id and replyQuoteDetail holds its content.
 */
package com.rennelin.data.topictalk.feed

import com.google.gson.annotations.SerializedName
import com.rennelin.data.topictalk.topictalkdetail.Profile

/**
 * No parameter has a default, so Gson creates the object without running Kotlin's constructor, and
 * any missing key leaves that field null.
 */
data class TalkReplyDetail(
    @SerializedName("reply_type") val replyType: Int?,
    @SerializedName("reply_id") val replyId: Long?,
    @SerializedName("reply_profile") val replyProfile: Profile?,
    @SerializedName("reply_created_date") val replyCreatedDate: String?,
    @SerializedName("reply_updated_date") val replyUpdatedDate: String?,
    @SerializedName("reply_text") val replyText: String?,
    @SerializedName("reply_link_url") val replyLinkUrl: String?,
    @SerializedName("reply_image_url") val replyImageUrl: String?,
    @SerializedName("reply_quote_reply_id") val replyQuoteID: Long?,
    @SerializedName("reply_quote_reply_detail") val replyQuoteDetail: TalkQuoteDetail?,
)
