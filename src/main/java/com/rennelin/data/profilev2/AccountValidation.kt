/*
 * Gson model for verification state. Every parameter has a default, so absent keys keep false, ""
 * or an empty Verify. An explicit JSON null still gives null.
 */
package com.rennelin.data.profilev2

import com.google.gson.annotations.SerializedName

data class AccountValidation(
    @SerializedName("is_verified")
    val isVerified: Boolean? = false,
    @SerializedName("verify_status_text")
    val verifyStatusText: String? = "",
    @SerializedName("verify_email")
    val verifyEmail: Verify? = Verify(),
    @SerializedName("verify_phone_number")
    val verifyPhoneNumber: Verify? = Verify(),
    @SerializedName("verify_identify_id_card")
    val verifyIdentifyIdCard: Verify? = Verify(),
    @SerializedName("verify_status_overall_text")
    val verifyStatusOverallText: String? = "",
    @SerializedName("verify_status_overall_text_color")
    val verifyStatusOverallTextColor: String? = ""
)
