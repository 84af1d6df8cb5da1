/*
 * Gson-mapped reply holding a list of chat messages, along with a status code and message, session
 * and usage flags, paging counters, a member id and an unread total.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennelin.data.MessageChat
import java.util.ArrayList

/**
 * Every field has a zero, empty-string or empty-list default, so keys missing from the JSON leave
 * those values instead of null. sessionExpire and canUse are stored as Ints, not booleans.
 */
data class MessageChatResponse(
    @Expose
    @SerializedName("result_code")
    var resultCode: Int = 0,

    @Expose
    @SerializedName("session_expire")
    var sessionExpire: Int = 0,

    @Expose
    @SerializedName("can_use")
    var canUse: Int = 0,

    @Expose
    @SerializedName("result_msg")
    var resultMsg: String = "",

    @Expose
    @SerializedName("module")
    var module: String = "",

    @Expose
    @SerializedName("pagelimit")
    var pagelimit: Int = 0,

    @Expose
    @SerializedName("currentpage")
    var currentpage: Int = 0,

    @Expose
    @SerializedName("numrows")
    var numrows: Int = 0,

    @Expose
    @SerializedName("mem_id")
    var memId: String = "",

    @Expose
    @SerializedName("totalpage")
    var totalpage: Int = 0,

    @Expose
    @SerializedName("total_unread")
    var totalUnread: Int = 0,

    @Expose
    @SerializedName("message")
    var message: ArrayList<MessageChat> = arrayListOf()

)
