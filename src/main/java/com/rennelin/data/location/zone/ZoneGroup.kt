/*
 * Gson model for one zone group in the reply, pairing a group id and name with its zones.
 */
package com.rennelin.data.location.zone

import com.google.gson.annotations.SerializedName

data class ZoneGroup(

	@SerializedName("zone_group_id")
	val zoneGroupId: Int? = 0,

	@SerializedName("zone_group_name")
	val zoneGroupName: String? = "",

	@SerializedName("zone_list")
	val zoneList: ArrayList<ZoneListItem?>? = null
)
