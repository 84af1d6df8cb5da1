package com.rennelin.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationParam(
    // The ID of the member.
    @SerializedName("mem_id")
    @Expose
    var memId: String,

    // The ID of the member who initiated the notification.
    @Expose
    @SerializedName("con_from_id")
    var conFromId: String,

    // The username of the member who initiated the notification.
    @Expose
    @SerializedName("con_from_username")
    var conFromUsername: String,

    // The member ID of the topic owner.
    @Expose
    @SerializedName("owner_mem_id")
    var topicOwnerID: String,

    @Expose
    @SerializedName("con_from")
    var conFrom: String,

    // The avatar of the member who initiated the notification.
    @Expose
    @SerializedName("con_from_avatar")
    var conFromAvatar: String,

    @Expose
    @SerializedName("web_id")
    var webId: String,

    @Expose
    @SerializedName("web_title")
    var webTitle: String,

    @Expose
    @SerializedName("share_url")
    var shareUrl: String,

    @Expose
    @SerializedName("web_url")
    var webURL: String,

    // The promotion photo.
    @Expose
    @SerializedName("web_photo")
    var webPhoto: String,

    // The promotion header.
    @Expose
    @SerializedName("web_header")
    var promotionHeader: String,

    @Expose
    @SerializedName("category_id")
    var categoryId: String,

    @SerializedName("reply_id")
    var replyId: String,

    @SerializedName("comment_id")
    var commentId: String,

    @SerializedName("quote_id")
    var quoteId: String,

    // The ID of agent.
    @SerializedName("agent_mem_id")
    var agentID: String,

    @SerializedName("slot_id")
    var keyMinderSlotId: String = "",

    @SerializedName("request_id")
    var keyMinderRequestId: String = ""

)
