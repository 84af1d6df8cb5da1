/*
 * Holds one rate entry that Gson maps from icon, titleEN, titleTH and type keys; unlike the other
 * two classes, it is not Parcelable.
 */
package com.rennelin.data

import com.google.gson.annotations.SerializedName

data class ProductRate(
    @SerializedName("icon")
    var iconURL: String,
    @SerializedName("titleEN")
    var titleEN: String,
    @SerializedName("titleTH")
    var titleTH: String,
    @SerializedName("type")
    var type:Int
) {
}
