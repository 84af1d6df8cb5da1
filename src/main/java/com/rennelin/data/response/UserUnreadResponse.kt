package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unread counters of the member, one per tab (member_unread.php). Keys absent from the JSON leave
 * 0.
 */
data class UserUnreadResponse(
    @Expose
    @SerializedName("result_code")
    var resultCode: Int = 0,
    @Expose
    @SerializedName("session_expire")
    var sessionExpire: Int = 0,
    @Expose
    @SerializedName("result_msg")
    var resultMsg: String = "",
    @Expose
    @SerializedName("unread_recommend")
    var unreadRecommend: Int = 0,
    @Expose
    @SerializedName("unread_notification")
    var unreadNotification: Int = 0,
    @Expose
    @SerializedName("unread_message")
    var unreadMessage: Int = 0
)
