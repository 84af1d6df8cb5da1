/*
 * Gson model for one zone entry, keyed by snake_case JSON names.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * All four fields are non-null Strings without defaults.
 */
data class Zone(
    @SerializedName("zone_id") var zoneId: String,
    @SerializedName("zone_name") var zoneName: String,
    @SerializedName("zone_picture") var zonePicture: String,
    @SerializedName("zone_view") var zoneView: String
)
