/*
 * Holds one talk post as read from JSON, with each property mapped to a snake_case key through
 * @SerializedName. It covers the post's text and contact handles, its link preview, the author
 * profile, the attached offer and comment lists, per-viewer flags and counters. Every property is
 * nullable, so readers must handle null for any key that is absent or null in the payload.
 */
package com.rennelin.data.topictalk.feed

import com.google.gson.annotations.SerializedName
import com.rennelin.data.mystock_new.MystockList
import com.rennelin.data.topictalk.topictalkdetail.LookingHighLight
import com.rennelin.data.topictalk.topictalkdetail.Profile

/**
 * Only postId lacks a default, so Kotlin callers must pass it while every other argument may be
 * left out. The defaults (zeros, empty strings, "0" for postViewer, false, true for
 * isNotificationOn, otherwise null) are applied by this constructor call. lookingHighLight is the
 * sole var, so it alone can be reassigned on an existing instance. Reassigning it changes equals
 * and hashCode, which the data class derives from all constructor properties, and copy() carries
 * its current value along.
 */
data class TalkPostDetail(
        @SerializedName("post_id")
        val postId: Long?,
        @SerializedName("post_parent_id")
        val postParentId: Long? = 0,
        @SerializedName("post_title")
        val postTitle: String? = "",
        @SerializedName("post_phone")
        val postPhone: String? = null,
        @SerializedName("post_line_id")
        val postLineId: String? = null,
        @SerializedName("post_wechat")
        val postWechat: String? = null,
        @SerializedName("post_whatsapp")
        val postWhatsapp: String? = null,
        @SerializedName("preview_link_url")
        val previewLinkUrl: String? = null,
        @SerializedName("preview_image_url")
        val previewImageUrl: String? = null,
        @SerializedName("post_tag")
        val postTag: ArrayList<String>? = null,

        @SerializedName("post_profile")
        val postProfile: Profile? = null,
        @SerializedName("offer_list")
        val offerList: ArrayList<MystockList>? = null,
        @SerializedName("offer_list_id")
        val offerListID: String? = null,
        @SerializedName("total_offer_list")
        val totalOfferList: Int? = 0,
        @SerializedName("comment_list")
        val commentList: ArrayList<TalkCommentDetail>? = null,

        @SerializedName("is_favorite")
        val isFavorite: Boolean? = false,
        @SerializedName("is_offered")
        val isOffered: Boolean? = false,
        @SerializedName("is_notification_on")
        val isNotificationOn: Boolean? = true,
        @SerializedName("total_comment")
        val totalComment: Int? = 0,
        @SerializedName("total_offer")
        val totalOffer: Int? = 0,
        @SerializedName("total_offered")
        val totalOffered: Int? = 0,
        @SerializedName("total_mention_match")
        val totalMentionMatch: Int? = 0,
        @SerializedName("post_viewer")
        val postViewer: String? = "0",
        @SerializedName("post_reached")
        val postReached: String? = "",
        @SerializedName("post_share_url")
        val postShareUrl: String? = "",
        @SerializedName("post_created_date")
        val postCreatedDate: String? = "",
        @SerializedName("post_updated_date")
        val postUpdatedDate: String? = "",
        @SerializedName("post_last_update")
        val postLastUpdate: String? = "",
        @SerializedName("looking_highlight")
        var lookingHighLight: LookingHighLight? = null,
        @SerializedName("post_by_platform")
        val postByPlatform: String? = "",
        @SerializedName("preview_link_url_data")
val previewLinkUrlData: PreviewLinkUrlData? = null







)
