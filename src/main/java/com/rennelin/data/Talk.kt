/*
 * Holds one post record decoded from server JSON by Gson, where each @SerializedName annotation
 * binds a JSON key to a Kotlin property, so a property can be renamed without changing parsing,
 * while editing an annotation string changes which key is read. Every field is a mutable var, so
 * any holder of the instance can change it after parsing. As a data class it gets equals,
 * hashCode, toString and copy built from all constructor properties, including the lists of
 * Comment and TalkVideo elements.
 */
package com.rennelin.data

import com.google.gson.annotations.SerializedName

/**
 * Fifteen parameters (the web_match_* keys, receive_noti, the four web_url keys, reply_total and
 * reply_hidden) have no default, so Kotlin callers must pass them and no no-argument constructor
 * exists. Plain Gson, unless an InstanceCreator is registered for Talk, then allocates instances
 * without running this constructor: a key absent from the JSON leaves its field at the JVM default
 * (null for strings and lists, 0 for Int, false for Boolean) rather than the Kotlin default
 * written here, despite the non-nullable types.
 */
data class Talk(
    @SerializedName("mem_id")
    var memId: String = "",

    @SerializedName("mem_type_id")
    var mem_type_id: String = "",

    @SerializedName("mem_fbpage")
    var mem_fb_page: String = "",

    @SerializedName("offered")
    var offered: Boolean = false,

    @SerializedName("mem_verified")
    var memVerified: String = "",

    @SerializedName("mem_email")
    var memEmail: String = "",

    @SerializedName("mem_tel")
    var memTel: String = "",

    @SerializedName("mem_lineid")
    var memLineID: String = "",

    @SerializedName("mem_website")
    var memWebsite: String = "",

    @SerializedName("web_sticky")
    var webSticky: String = "",

    @SerializedName("web_type")
    var webType: String = "",

    @SerializedName("match")
    var matchTagList: ArrayList<String> = ArrayList(),

    @SerializedName("brand_follow")
    var brandFollow: Boolean = false,

    @SerializedName("web_id")
    var webId: String = "",

    @SerializedName("reply")
    var reply: ArrayList<Comment> = ArrayList(),

    @SerializedName("web_you_liked")
    var web_you_liked: String = "",

    @SerializedName("web_liked_detail")
    var likeDetail: ArrayList<String> = ArrayList(),

    @SerializedName("mem_avatar")
    var memAvatar: String = "",

    @SerializedName("my_match")
    var matchAmount: Int = 0,

    @SerializedName("web_member_username")
    var webMemberUsername: String = "",

    @SerializedName("web_date")
    var webDate: String = "",

    @SerializedName("keep")
    var isKeep: String = "",

    @SerializedName("web_photo")
    var webPhoto: String = "",

    @SerializedName("web_video_array")
    var videoList: ArrayList<TalkVideo> = ArrayList(),

    @SerializedName("photo_list")
    var photoList: ArrayList<String> = ArrayList(),

    @SerializedName("web_photo_width")
    var webPhotoWidth: Int = 0,

    @SerializedName("web_photo_height")
    var webPhotoHeight: Int = 0,

    @SerializedName("web_photo_list")
    var webPhotoList: String = "",

    @SerializedName("web_title")
    var webTitle: String = "",

    @SerializedName("share_url")
    var shareUrl: String = "",

    @SerializedName("web_description")
    var webDescription: String = "",

    @SerializedName("web_match_type")
    var matchType: String,

    @SerializedName("web_match_building_type")
    var match_building_type: String,

    @SerializedName("web_match_post_type")
    var match_post_type: String,

    @SerializedName("web_match_project_id")
    var match_project_id: String,

    @SerializedName("web_match_zone_id")
    var match_zone_id: String,

    @SerializedName("web_match_accept")
    var match_accept: String,

    @SerializedName("web_match_min")
    var match_min: String,

    @SerializedName("web_match_max")
    var match_max: String,

    @SerializedName("web_post_date")
    var webPostDate: String = "",

    @SerializedName("web_lastupdate")
    var webLastupdate: String = "",

    @SerializedName("web_like")
    var webLike: String = "",

    @SerializedName("receive_noti")
    var isReceiveNotification: String,

    @SerializedName("web_url_domain")
    var urlPreviewDomainname: String,

    @SerializedName("web_url_photo")
    var urlPreviewImageURL: String,

    @SerializedName("web_url_title")
    var urlPreviewTitle: String,

    @SerializedName("web_url")
    var urlPreviewURL: String,

    @SerializedName("reply_total")
    var commentsTotal: String,

    @SerializedName("reply_hidden")
    var replyHidden: String

)
