/*
 * Gson maps one verification entry, a display text and a type id, both nullable and defaulting to
 * empty and 0.
 */
package com.rennelin.data.profilev2

import com.google.gson.annotations.SerializedName

data class Verify (
    @SerializedName("verify_type_text")
    val verifyTypeText: String? = "",

    @SerializedName("verify_type_id")
    val verifyTypeId: Int? = 0
)
