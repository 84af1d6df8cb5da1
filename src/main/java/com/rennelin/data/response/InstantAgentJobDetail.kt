/*
 * Models one job entry read by Gson, with each web_ prefixed key mapped onto a mutable String
 * property.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * Commission and price values are held as String, so any arithmetic on them needs parsing first.
 */
data class InstantAgentJobDetail(
    @SerializedName("web_id") var webID: String,
    @SerializedName("web_title") var webTitle: String,
    @SerializedName("web_photo") var webPhoto: String,
    @SerializedName("web_commission") var webCommission: String,
    @SerializedName("web_commission_price") var webCommissionPrice: String,
    @SerializedName("web_price") var webPrice: String,
)
