/*
 * Plain Gson model, not parcelable. Every parameter has a default, so a no-arg constructor exists.
 * JSON keys that are missing keep these defaults, while an explicit JSON null sets the field to
 * null.
 */
package com.rennelin.data.profilev2

import com.google.gson.annotations.SerializedName

data class MemberShip(
    @SerializedName("member_type")
    val memberType: Int? = 0,
    @SerializedName("member_type_text")
    val memberTypeText: String? = "",
    @SerializedName("member_level")
    val memberLevel: Int? = 0,
    @SerializedName("member_level_text")
    val memberLevelText: String? = "",
    @SerializedName("member_level_icon")
    val memberLevelIcon: String? = "",
    @SerializedName("register_date")
    val registerDate: String? = ""
)
