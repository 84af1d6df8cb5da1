/*
 * Describes a topic's owner as Gson reads it from JSON: each property is filled from the key in
 * its SerializedName annotation, covering identity, photo, verification flag, contact handles and
 * registration date.
 */
package com.rennelin.data.topicdetail

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key missing from the JSON leaves null; callers should still
 * check isVerified for null, since its type allows it.
 */
data class TopicOwner(

    @SerializedName("topic_owner_id")
    val topicOwnerID: Long?,
    @SerializedName("topic_owner_username")
    val topicOwnerUsername: String?,
    @SerializedName("topic_owner_photo")
    val topicOwnerPhoto: String?,
    @SerializedName("profile_is_verified")
    val isVerified: Boolean? = false,
    @SerializedName("profile_phone")
    val contactPhone: String?,
    @SerializedName("profile_email")
    val contactEmail: String?,
    @SerializedName("profile_line")
    val contactLine: String?,
    @SerializedName("profile_wechat")
    val contactWeChat: String?,
    @SerializedName("profile_whatsapp")
    val contactWhatsApp: String?,
    @SerializedName("profile_registerd_date")
    val profileRegisterdDate: String?

)
