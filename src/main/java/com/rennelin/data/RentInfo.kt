/*
 * Carries one rent summary row read from JSON, where each key matches its property name.
 */
package com.rennelin.data

import com.google.gson.annotations.SerializedName

data class RentInfo (
    @SerializedName("title")
    var title: String,

    @SerializedName("price")
    var price: String,

    @SerializedName("color")
    var color: String,

    @SerializedName("price_area")
    var price_area: String
)
