/*
 * Holds one topic-talk comment as parsed by Gson, each property filled from the JSON key in its
 * SerializedName annotation, with nested offers and replies parsed into their own model lists.
 */
package com.rennelin.data.topictalk.topictalkdetail

import com.google.gson.annotations.SerializedName
import com.rennelin.data.mystock_new.MystockList

/**
 * Every property is nullable and mutable, so absent keys or explicit JSON nulls leave nulls that
 * callers must check.
 */
data class CommentList(
    @SerializedName("comment_type")
    var commentType: Int? = null,
    @SerializedName("comment_id")
    var commentID: Int? = null,
    @SerializedName("comment_profile")
    var commentProfile: Profile? = null,
    @SerializedName("comment_last_update")
    var commentLastUpdate: String? = null,
    @SerializedName("comment_text")
    var commentText: String? = null,
    @SerializedName("comment_link_url")
    var commentLinkURL: String? = null,
    @SerializedName("comment_image_url")
    var commentImageURL: String? = null,
    @SerializedName("offer_list")
    var offerList: ArrayList<MystockList>? = null,
    @SerializedName("total_offer_list")
    var totalOfferList: Long? = null,
    @SerializedName("offer_list_id")
    var offerListID: String? = null,
    @SerializedName("reply_list")
    var replyList: ArrayList<ReplyList>? = null
)
