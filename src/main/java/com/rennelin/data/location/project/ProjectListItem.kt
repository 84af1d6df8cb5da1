/*
 * Describes the JSON shape of one project entry, as read by Gson through the SerializedName keys.
 * Each entry carries at most one nested zone object.
 */
package com.rennelin.data.location.project

import com.google.gson.annotations.SerializedName
import com.rennelin.data.location.zone.ZoneListItem

/**
 * The Kotlin defaults differ: the id defaults to 0, name and sub-name to empty strings, and every
 * other field to null.
 */
data class ProjectListItem(
    @SerializedName("project_id") val projectId: Int? = 0,
    @SerializedName("project_name") val projectName: String? = "",
    @SerializedName("project_sub_name") val projectSubName: String? = "",
    @SerializedName("project_building_type") val projectBuildingType: Int? = null,
    @SerializedName("project_icon") val projectIcon: String? = null,
    @SerializedName("project_image_url") val projectImageUrl: String? = null,
    @SerializedName("project_ready") val projectReady: String? = null,
    @SerializedName("project_latitude") val projectLatitude: String? = null,
    @SerializedName("project_longitude") val projectLongitude: String? = null,
    @SerializedName("zone_list") val zoneList: ZoneListItem? = null
)
