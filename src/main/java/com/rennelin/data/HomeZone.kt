/*
 * Gson-mapped record of a zone, holding its id, name, picture, share link, and the zone_rent,
 * zone_sale and zone_view strings.
 */
package com.rennelin.data

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key missing from the JSON leaves its property null despite
 * the non-null String type.
 */
data class HomeZone (
    @SerializedName("share_url"   ) var shareUrl   : String,
    @SerializedName("zone_id"     ) var zoneId     : String,
    @SerializedName("zone_name"   ) var zoneName   : String,
    @SerializedName("zone_picture") var zonePicture: String,
    @SerializedName("zone_rent"   ) var zoneRent   : String,
    @SerializedName("zone_sale"   ) var zoneSale   : String,
    @SerializedName("zone_view"   ) var zoneView   : String
)
