/*
 * Gson model for one zone entry, read from the snake_case keys named in SerializedName.
 */
package com.rennelin.data.location.zone

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for absent keys.
 */
data class ZoneListItem(

	@SerializedName("zone_id")
	val zoneId: Int? = 0,

	@SerializedName("zone_name")
	val zoneName: String? = "",

	@SerializedName("zone_sub_name")
	val zoneSubName: String? = "",

	@SerializedName("zone_icon")
	val zoneIcon: String? = null,

	@SerializedName("zone_image_url")
	val zoneImageUrl: String? = null,

	@SerializedName("zone_latitude")
	val zoneLatitude: String? = null,

	@SerializedName("zone_longitude")
	val zoneLongitude: String? = null
)
