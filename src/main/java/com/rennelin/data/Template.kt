/*
 * A Gson model for a message template with id, subject, message, last-update text and an integer
 * admin flag. Every field is @Expose, so it stays serialized when Gson excludes fields without
 * that annotation.
 */
package com.rennelin.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Template(
        @SerializedName("is_admin")
        @Expose
        var isAdmin: Int = 0,

        @SerializedName("tem_id")
        @Expose
        var temId: String = "",

        @SerializedName("tem_subject")
        @Expose
        var temSubject: String = "",

        @SerializedName("tem_message")
        @Expose
        var temMessage: String = "",

        @SerializedName("tem_lastupdate")
        @Expose
        var temLastupdate: String = "")
