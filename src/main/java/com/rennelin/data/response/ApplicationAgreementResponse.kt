/*
 * Carries the privacy policy and terms text with their current version, alongside result and
 * session status fields.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * Several properties are renamed from their keys, such as session_expire to sessionExpired and
 * privacy_policy to policy.
 */
data class ApplicationAgreementResponse(
    @SerializedName("result_code") var resultCode: Int,
    @SerializedName("session_expire") var sessionExpired: Int ,
    @SerializedName("result_msg") var resultMessage: String,
    @SerializedName("current_version") var currentVersion: String,
    @SerializedName("privacy_policy") var policy: String,
    @SerializedName("terms_conditions") var termConditions: String
)
