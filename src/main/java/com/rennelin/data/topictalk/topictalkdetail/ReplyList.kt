/*
 * Maps one reply JSON object through Gson and nests a full Profile for its author. All fields are
 * nullable with null defaults, so absent keys stay null.
 */
package com.rennelin.data.topictalk.topictalkdetail

import com.google.gson.annotations.SerializedName

data class ReplyList(@SerializedName("reply_type") var replyType: Int? = null,
        @SerializedName("reply_id") var replyID: Int? = null,
        @SerializedName("reply_comment_id") var replyCommentID: Int? = null,
        @SerializedName("reply_quote_reply_id") var replyQuoteReplyID: Int? = null,
        @SerializedName("reply_last_update") var replyLastUpdate: String? = null,
        @SerializedName("reply_profile") var replyProfile: Profile? = null,
        @SerializedName("reply_text") var replyText: String? = null,
        @SerializedName("reply_link_url") var replyLinkURL: String? = null,
        @SerializedName("reply_image_url") var replyImageURL: String? = null,
        @SerializedName("reply_quote_reply_detail") var replyQuoteReplyDetail: ReplyQuoteReplyDetail? = null)
