/*
 * Holds one user's profile as parsed from JSON by Gson, with each property bound to its JSON key
 * by @SerializedName. Nested objects cover membership, credit, validation, contact and agent
 * certificates.
 */
package com.rennelin.data.profilev2

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Gson can then
 * leave absent keys at these defaults, while an explicit JSON null still sets null, so the types
 * stay nullable.
 */
data class UserInfo(
    @SerializedName("username")
    val userName: String? = "",
    @SerializedName("bio")
    val bio: String? = "",
    @SerializedName("avatar_url")
    val avatarUrl: String? = "",
    @SerializedName("cover_url")
    val coverUrl: String? = "",
    @SerializedName("ratings")
    val ratings: Float? = 0F,
    @SerializedName("total_looking")
    val totalLooking: Int? = 0,
    @SerializedName("total_mystock")
    val totalMyStock: Int? = 0,
    @SerializedName("total_reviews")
    val totalReviews: Int? = 0,
    @SerializedName("membership")
    val memberShip: MemberShip? = MemberShip(),
    @SerializedName("credit")
    val credit: Credit? = Credit(),
    @SerializedName("account_validation")
    val accountValidation: AccountValidation? = AccountValidation(),
    @SerializedName("contact")
    val contact: Contact? = Contact(),
    @SerializedName("agent_certificate")
    val agentCertificate: ArrayList<AgentCertificate>? = arrayListOf()
)
