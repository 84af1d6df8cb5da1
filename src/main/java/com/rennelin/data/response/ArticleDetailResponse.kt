/*
 * Holds one decoded article-detail reply as a single flat object, with Gson filling it from JSON:
 * status fields, paging counters, the web_ record fields, the mem_ member fields, and two nested
 * lists, related and reply. Each property is tied to its JSON key by SerializedName. A Kotlin
 * property can be renamed without affecting decoding, but changing a key string stops that value
 * from being read. Every property carries Expose, so a Gson built to skip unexposed fields still
 * reads all of them. Nothing here checks or links the values; callers read them after parsing.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennelin.data.Comment
import com.rennelin.data.Related

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use. Any key missing from the JSON then keeps its default, such as 0 for
 * resultCode, an empty string for webTitle, or an empty list for reply. Counters such as webView
 * and webLike are Strings, so a caller must parse them before doing arithmetic; for example, "120"
 * becomes 120 through toInt(). By contrast, resultCode, pagelimit, currentpage, numrows, totalpage
 * and memberCountTopic are already Int. As a data class, its equals and copy cover every property,
 * including both lists.
 */
data class ArticleDetailResponse (
        @Expose @SerializedName("result_code")
        var resultCode: Int = 0,

        @Expose @SerializedName("session_expire")
        var sessionExpire: Int = 0,

        @Expose @SerializedName("can_use")
        var canUse: Int = 0,

        @Expose @SerializedName("result_msg")
        var resultMsg: String = "",

        @Expose @SerializedName("module")
        var module: String = "",

        @Expose @SerializedName("category_name")
        var categoryName: String = "",

        @Expose @SerializedName("pagelimit")
        var pagelimit: Int = 0,

        @Expose @SerializedName("currentpage")
        var currentpage: Int = 0,

        @Expose @SerializedName("numrows")
        var numrows: Int = 0,

        @Expose @SerializedName("totalpage")
        var totalpage: Int = 0,
        @Expose @SerializedName("web_id")
        var webId: String = "",
        @Expose @SerializedName("web_type")
        var webType: String = "",
        @Expose @SerializedName("web_category_id")
        var webCategoryId: String = "",
        @Expose @SerializedName("web_member_username")
        var webMemberUsername: String = "",
        @Expose @SerializedName("web_member_type")
        var webMemberType: String = "",
        @Expose @SerializedName("web_prefix_picture")
        var webPrefixPicture: String = "",
        @Expose @SerializedName("web_cover_picture")
        var webCoverPicture: String = "",
        @Expose @SerializedName("web_display_picture")
        var webDisplayPicture: String = "",
        @Expose @SerializedName("web_title")
        var webTitle: String = "",
        @Expose @SerializedName("web_title_url")
        var webTitleUrl: String = "",
        @Expose @SerializedName("web_description_short")
        var webDescriptionShort: String = "",
        @Expose @SerializedName("web_description")
        var webDescription: String = "",
        @Expose @SerializedName("web_description_amp")
        var webDescriptionAmp: String = "",
        @Expose @SerializedName("web_post_date")
        var webPostDate: String = "",
        @Expose @SerializedName("web_lastupdate")
        var webLastupdate: String = "",
        @Expose @SerializedName("web_sticky")
        var webSticky: String = "",
        @Expose @SerializedName("web_ic_status")
        var webIcStatus: String = "",
        @Expose @SerializedName("web_status")
        var webStatus: String = "",
        @Expose @SerializedName("web_reject_reason")
        var webRejectReason: String = "",
        @Expose @SerializedName("web_view")
        var webView: String = "",
        @Expose @SerializedName("web_like")
        var webLike: String = "",
        @Expose @SerializedName("web_dislike")
        var webDislike: String = "",
        @Expose @SerializedName("web_ip")
        var webIp: String = "",
        @Expose @SerializedName("share_url")
        var shareUrl: String = "",
        @Expose @SerializedName("web_sort")
        var webSort: String = "",
        @Expose @SerializedName("web_meta_title")
        var webMetaTitle: String = "",
        @Expose @SerializedName("web_meta_keywords")
        var webMetaKeywords: String = "",
        @Expose @SerializedName("web_meta_description")
        var webMetaDescription: String = "",
        @Expose @SerializedName("web_meta_social_description")
        var webMetaSocialDescription: String = "",
        @Expose @SerializedName("web_zone_id")
        var webZoneId: String = "",
        @Expose @SerializedName("web_project_id")
        var webProjectId: String = "",
        @Expose @SerializedName("mem_username")
        var memUsername: String = "",
        @Expose @SerializedName("mem_level")
        var memLevel: String = "",
        @Expose @SerializedName("mem_point")
        var memPoint: String = "",
        @Expose @SerializedName("mem_date")
        var memDate: String = "",
        @Expose @SerializedName("mem_avatar")
        var memAvatar: String = "",
        @Expose @SerializedName("member_count_topic")
        var memberCountTopic: Int = 0,
    @Expose
    @SerializedName("related")
    var related: ArrayList<Related> = ArrayList(),

    @Expose
    @SerializedName("reply")
    var reply: ArrayList<Comment> = ArrayList()

)
