/*
 * One stock location as read from JSON.
 */
package com.rennelin.data.istock

import com.google.gson.annotations.SerializedName

/**
 * param_name maps to otherType, the only property declared nullable, with an empty-string default
 * for direct construction.
 */
data class StockLocation(

        @SerializedName("fac_id")
        var facId: String,

        @SerializedName("id")
        var id: String,

        @SerializedName("name")
        var name: String,

        @SerializedName("name_sub")
        var nameSub: String,

        @SerializedName("picture")
        var picture: String,

        @SerializedName("param_name")
        var otherType: String? = ""
)
