/*
 * Holds one reply as Gson reads it from JSON: ids, dates, text, link and image URLs, an author
 * Profile, and the quoted reply detail kept as a plain string.
 */
package com.rennelin.data.topictalk.topictalkdetail

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin adds a no-arg constructor and any key missing from
 * the JSON stays null; Gson matches the SerializedName strings, not the property names.
 */
data class ReplyQuoteReplyDetail(
    @SerializedName("reply_type"             ) var replyType            : Int?              = null,
    @SerializedName("reply_id"               ) var replyID              : Int?              = null,
    @SerializedName("reply_quote_reply_id"   ) var replyQuoteReplyID    : Int?              = null,
    @SerializedName("reply_comment_id"       ) var replyCommentId       : Int?              = null,
    @SerializedName("reply_created_date"     ) var replyCreatedDate     : String?           = null,
    @SerializedName("reply_updated_date"     ) var replyUpdatedDate     : String?           = null,
    @SerializedName("reply_last_update"      ) var replyLastUpdate      : String?           = null,
    @SerializedName("reply_profile"          ) var replyProfile         : Profile?          = null,
    @SerializedName("reply_text"             ) var replyText            : String?           = null,
    @SerializedName("reply_link_url"         ) var replyLinkURL         : String?           = null,
    @SerializedName("reply_image_url"        ) var replyImageURL        : String?           = null,
    @SerializedName("reply_quote_reply_detail") var replyQuoteReplyDetail : String?          = null
)
