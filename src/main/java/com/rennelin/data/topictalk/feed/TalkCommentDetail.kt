/*
 * Holds one comment on a talk post as Gson reads it from JSON, with each field bound to its
 * SerializedName key, the commenter's Profile, linked MystockList offers and nested
 * TalkReplyDetail replies.
 */
package com.rennelin.data.topictalk.feed

import com.google.gson.annotations.SerializedName
import com.rennelin.data.mystock_new.MystockList
import com.rennelin.data.topictalk.topictalkdetail.Profile
import java.util.ArrayList

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null and callers must
 * check it; only offerList has a default, and that default matters only when the class is built
 * directly in Kotlin.
 */
data class TalkCommentDetail(
    /** 评论类型 */
    @SerializedName("comment_type")
    val commentType: Int?,
    /** 评论id */
    @SerializedName("comment_id") val commentId: Long?,
    /** 评论创建人信息 */
    @SerializedName("comment_profile") val commentProfile: Profile?,
    /** 评论创建时间 */
    @SerializedName("comment_created_date") val commentCreatedDate: String?,
    /** 评论编辑时间 */
    @SerializedName("comment_updated_date") val commentUpdatedDate: String?,
    /** 评论文字 */
    @SerializedName("comment_text") val commentText: String?,
    /** 评论链接 */
    @SerializedName("comment_link_url") val commentLinkUrl: String?,
    /** 评论图片 */
    @SerializedName("comment_image_url") val commentImageUrl: String?,
    /** 关联的Offer */
    @SerializedName("offer_list") val offerList: ArrayList<MystockList>? = null,
    /** 回复列表 */
    @SerializedName("reply_list") val replyList: ArrayList<TalkReplyDetail>?,
)
