/*
 * Gson fills one zone entry from a JSON list: its id, display name, picture URL, and the condo,
 * home and land values as strings.
 */
package com.rennelin.data.istock

import com.google.gson.annotations.SerializedName

data class IStockExpiredLocation(
    @SerializedName("condo")
    var condo: String,
    @SerializedName("home")
    var home: String,
    @SerializedName("land")
    var land: String,
    @SerializedName("zone_id")
    var id: String,
    @SerializedName("zone_name_app")
    var name: String,
    @SerializedName("zone_picture")
    var imageURL: String
)
