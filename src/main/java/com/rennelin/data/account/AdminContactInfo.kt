/*
 * Describes one contact entry read by Gson; AdminContactResponse keeps a list of these under
 * contact_info.
 */
package com.rennelin.data.account

import com.google.gson.annotations.SerializedName

/**
 * type has no default and must be passed, while the four string fields default to empty.
 */
data class AdminContactInfo(

        @field:SerializedName("type")
        var type: Int?,

        @field:SerializedName("name")
        var name: String? = "",

        @field:SerializedName("icon")
        var icon: String? = "",

        @field:SerializedName("label")
        var label: String? = "",

        @field:SerializedName("info")
        var info: String? = ""
)
