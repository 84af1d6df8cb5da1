/*
 * Describes one notification as Gson maps it from JSON, pairing each snake_case key with a
 * property; read status and both time values stay Strings.
 */
package com.rennelin.data

import com.google.gson.annotations.SerializedName

/**
 * isChecked has no key annotation and defaults to false in the constructor.
 */
data class Notification(
    @SerializedName("noti_id")
    var id: String,
    @SerializedName("noti_type")
    var type: String,
    @SerializedName("noti_title")
    var title: String,
    @SerializedName("noti_title_html")
    var titleHTML: String,
    @SerializedName("noti_message")
    var body: String,
    @SerializedName("noti_param")
    var params: NotificationParam,
    @SerializedName("post_time")
    var diffDate: String,
    @SerializedName("noti_registerdateu")
    var timeStamp: String,
    @SerializedName("noti_status")
    var isRead: String,
    var isChecked: Boolean = false
)
