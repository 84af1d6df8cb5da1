/*
 * Holds one zone record read by Gson, each property bound to its JSON key through @SerializedName,
 * so renaming a property keeps the mapping while changing a key string breaks it.
 */
package com.rennelin.data.istock

import com.google.gson.annotations.SerializedName

data class ZoneList (
        @SerializedName("is_followed")
    var isFollowed: Boolean,
        @SerializedName("zone_fullname")
    var zoneFullname: String,
        @SerializedName("zone_id")
    var zoneId: String,
        @SerializedName("zone_name_th")
    var zoneNameTH: String,
        @SerializedName("zone_fullname_th")
    var zoneFullNameTH: String,
        @SerializedName("zone_name_en")
    var zoneNameEN: String,
        @SerializedName("zone_fullname_en")
    var zoneFullNameEN: String,
        @SerializedName("zone_picture")
    var zonePicture: String
)
