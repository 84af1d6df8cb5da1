/*
 * Maps one profile JSON object to Kotlin properties through Gson, with each snake_case key bound
 * by @SerializedName. Every property is nullable and defaults to null, so a key missing from the
 * JSON stays null rather than failing.
 */
package com.rennelin.data.topictalk.topictalkdetail

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which Gson
 * can call before it fills the fields.
 */
data class Profile(@SerializedName("profile_id") var profileID: Long? = null,
        @SerializedName("profile_image_url") var profileImageURL: String? = null,
        @SerializedName("profile_name") var profileName: String? = null,
        @SerializedName("profile_username") var profileUsername: String? = null,
        @SerializedName("profile_phone") var profilePhone: String? = null,
        @SerializedName("profile_email") var profileEmail: String? = null,
        @SerializedName("profile_line") var profileLine: String? = null,
        @SerializedName("profile_wechat") var profileWechat: String? = null,
        @SerializedName("profile_whatsapp") var profileWhatsapp: String? = null,
        @SerializedName("profile_is_verified") var profileIsVerified: Boolean? = null)
