/*
 * Holds the reply to an agreement update: two Boolean flags read from current_accept and
 * has_new_version, plus status fields.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

data class ApplicationAgreementUpdateResponse(
    @SerializedName("result_code") var resultCode: Int,
    @SerializedName("session_expire") var sessionExpired: Int,
    @SerializedName("result_msg") var resultMessage: String,
    @SerializedName("current_accept") var isAccept: Boolean,
    @SerializedName("has_new_version") var isNew: Boolean
)
