package com.rennelin.data.boost

import com.google.gson.annotations.SerializedName

/**
 * A suggested credit amount. engagement is null for the free-input entry; isSelect is set on the
 * app side.
 */
data class BoostSuggestion(
    @SerializedName("credit")
    var credit : String,
    @SerializedName("recommend")
    var recommend : String?,
    @SerializedName("engagement")
    var engagement : BoostEngagement?,
    @SerializedName("is_select")
    var isSelect : Boolean? = false
)
