/*
 * Holds one server reply about messages, mapped from JSON by Gson through the SerializedName keys
 * rather than the Kotlin property names. The reply has three groups: status fields such as the
 * result code, session and usage flags and display texts; paging counters for the current page,
 * rows and total pages; and details of one listing and its member, followed by the message list
 * and the room id. Every property is marked Expose, so each one is still read and written when
 * Gson is set to honor only exposed fields.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennelin.data.Message
import java.util.ArrayList

/**
 * roomId has no default, so Kotlin generates no no-argument constructor. Unless an instance
 * creator is registered, Gson then builds the object without running the constructor, so any key
 * missing from the JSON leaves its field null, zero or false rather than the default shown here.
 * The con_from_admin key is read into isDirectChat as a JSON boolean.
 */
data class MessageResponse(
    // Common
    @SerializedName("result_code")
    @Expose
    var resultCode: Int = 0,

    @SerializedName("session_expire")
    @Expose
    var sessionExpire: Int = 0,

    @SerializedName("can_use")
    @Expose
    var canUse: Int = 0,

    @SerializedName("result_msg")
    @Expose
    var resultMsg: String = "",

    @SerializedName("result_title")
    @Expose
    val resultTitle: String? = "",

    @SerializedName("result_subtitle")
    @Expose
    val resultSubTitle: String? = "",

    @SerializedName("module")
    @Expose
    var module: String = "",

    @SerializedName("pagelimit")
    @Expose
    var pagelimit: Int = 0,

    @SerializedName("currentpage")
    @Expose
    var currentpage: Int = 0,

    @SerializedName("numrows")
    @Expose
    var numrows: Int = 0,

    @SerializedName("totalpage")
    @Expose
    var totalpage: Int = 0,


    // Variable

    @SerializedName("web_building_type")
    @Expose
    var propertyType: String = "",

    @SerializedName("mem_username")
    @Expose
    var memUserName: String = "",

    @SerializedName("mem_createdate")
    @Expose
    var memCreateDate: String = "",

    @SerializedName("mem_id")
    @Expose
    var memId: String = "",

    @SerializedName("con_from_id")
    @Expose
    var conFromId: String = "",

    @SerializedName("web_id")
    @Expose
    var webId: String = "",

    @SerializedName("web_status")
    @Expose
    var web_status: String = "",

    @SerializedName("web_topic_status")
    @Expose
    var web_topic_status: String? = "",

    @SerializedName("web_mem_id")
    @Expose
    var web_mem_id: String = "",

    @SerializedName("con_from_admin")
    @Expose
    var isDirectChat : Boolean = false,

    @SerializedName("web_type")
    @Expose
    var webType: String = "",

    @SerializedName("category_id")
    @Expose
    var categoryId: String = "",

    @SerializedName("check_member_point")
    @Expose
    var checkMemberPoint: String = "",

    @SerializedName("check_member_topic")
    @Expose
    var checkMemberTopic: String = "",

    @SerializedName("check_mem_date")
    @Expose
    var checkMemDate: String = "",

    @SerializedName("check_mem_avatar")
    @Expose
    var checkMemAvatar: String = "",

    @SerializedName("web_price")
    @Expose
    var web_price: String = "",

    @SerializedName("check_mem_level")
    @Expose
    var checkMemLevel: String = "",

    @SerializedName("web_title")
    @Expose
    var web_title: String = "",

    @SerializedName("web_photo")
    @Expose
    var web_photo: String= "",

    @Expose
    @SerializedName("message")
    var message: ArrayList<Message> = ArrayList(),

    @Expose
    @SerializedName("con_room_id")
    var roomId: String
)
