/*
 * Holds one nearby place that Gson reads from each entry of the nearby_location_lists JSON array,
 * with every property bound to its JSON key by SerializedName.
 */
package com.rennelin.data.topicnearby

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key leaves null; distance, latitude and longitude stay
 * strings and need parsing before use as numbers.
 */
data class TopicNearbyLocation(
    @SerializedName ( "location_list_id")
    val locationListId : Long?,
    @SerializedName ("location_list_title")
    val locationListTitle : String?,
    @SerializedName ("location_list_icon")
    val locationListIcon : String?,
    @SerializedName ("location_list_pin_icon")
    val locationListPinIcon : String?,
    @SerializedName ("location_list_distance")
    val locationListDistance : String?,
    @SerializedName ("location_list_latitude")
    val locationListLatitude : String?,
    @SerializedName ("location_list_longitude")
    val locationListLongitude : String?

)
