/*
 * Gson fills a topic location's name, with latitude and longitude kept as nullable strings rather
 * than parsed numbers.
 */
package com.rennelin.data.topicdetail

import com.google.gson.annotations.SerializedName

data class TopicLocation(
    @SerializedName("location_name")
    val locationName: String?,
    @SerializedName("location_latitude")
    val locationLatitude: String?,
    @SerializedName("location_longitude")
    val locationLongitude: String?
)
