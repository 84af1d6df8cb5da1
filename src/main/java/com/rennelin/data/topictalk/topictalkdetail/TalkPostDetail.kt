package com.rennelin.data.topictalk.topictalkdetail

import com.google.gson.annotations.SerializedName
import com.rennelin.data.topictalk.feed.PreviewLinkUrlData

import java.util.ArrayList

// Data Class
data class TalkPostDetail(
    @SerializedName("post_id") var postID: Int? = null,
    @SerializedName("post_parent_id") var postParentID: String? = null,
    @SerializedName("post_title") var postTitle: String? = null,
    @SerializedName("preview_link_url") var previewLinkURL: String? = null,
    @SerializedName("preview_image_url") var previewImageURL: String? = null,
    @SerializedName("post_tag") var postTag: ArrayList<String>? = null,
    @SerializedName("post_profile") var postProfile: Profile? = null,
    @SerializedName("comment_list") var commentList: ArrayList<CommentList>? = null,
    @SerializedName("is_favorite") var isFavorite: Boolean? = null,
    @SerializedName("is_notification_on") var isNotificationOn: Boolean? = null,
    @SerializedName("is_offered") var isOffered: Boolean? = null,
    @SerializedName("looking_highlight") var lookingHighLight: LookingHighLight? = null,
    @SerializedName("total_comment") var totalComment: Long? = null,
    @SerializedName("total_offer") var totalOffer: Long? = null,
    @SerializedName("total_offered") var totalOffered: Long? = null,
    @SerializedName("total_mention_match") var totalMentionMatch: Long? = null,
    @SerializedName("post_viewer") var postViewer: String? = null,
    @SerializedName("post_reached") var postReached: String? = null,
    @SerializedName("post_share_url") var postShareURL: String? = null,
    @SerializedName("post_created_date") var postCreatedDate: String? = null,
    @SerializedName("post_updated_date") var postUpdatedDate: String? = null,
    @SerializedName("post_last_update") var postLastUpdate: String? = null,
    @SerializedName("post_line_id") var postLineId: String? = null,
    @SerializedName("post_phone") var postPhone: String? = null,
    @SerializedName("post_wechat") var postWechat: String? = null,
    @SerializedName("post_whatsapp") var postWhatsapp: String? = null,
    @SerializedName("post_by_platform") var postByPlatform: String? = null,
    @SerializedName("preview_link_url_data")
    val previewLinkUrlData: PreviewLinkUrlData? = null
)
