/*
 * Holds a coin balance, per-action prices and per-action permission flags, which Gson reads from
 * JSON.
 */
package com.rennelin.data

import com.google.gson.annotations.SerializedName

/**
 * All values are Strings, so callers parse the prices and flags themselves; Gson matches the
 * annotation keys, not the property names.
 */
data class CoinAvailable(

    @SerializedName("coin_balance")
    var coinBalance: String,
    @SerializedName("coin_post_topic")
    var postTopicPrice: String,
    @SerializedName("coin_boost_topic")
    var boostTopicPrice: String,
    @SerializedName("coin_renew_topic")
    var renewTopicPrice: String,
    @SerializedName("u_can_post")
    var isPostAvailable: String,
    @SerializedName("u_can_boost")
    var isBoostAvailable: String,
    @SerializedName("u_can_instant")
    var isInstantAgentAvailable: String,
    @SerializedName("u_can_renew")
    var isRenewAvailable: String,
    @SerializedName("coin_post_instant")
    var postInstantJobPrice: String

)
