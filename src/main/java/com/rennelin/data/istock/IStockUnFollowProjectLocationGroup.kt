/*
 * Holds one zone read from JSON: its Thai, English and short names, three follow fields kept as
 * strings, the project total and followed count, and the zone's nested projects parsed as
 * IStockUnFollowProject entries.
 */
package com.rennelin.data.istock

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from the JSON keys here: zone_name_short fills nameShortTH, and projectGroup
 * fills projectList.
 */
data class IStockUnFollowProjectLocationGroup(

    @SerializedName("id")
    var id: String,

    @SerializedName("zone_name")
    var nameTH: String,

    @SerializedName("zone_name_en")
    var nameEN: String,

    @SerializedName("zone_name_short")
    var nameShortTH: String,

    @SerializedName("zone_condo")
    var followCondo: String,

    @SerializedName("zone_home")
    var followHome: String,

    @SerializedName("zone_land")
    var followLand: String,

    @SerializedName("project_total")
    var projectAmount: Int,

    @SerializedName("count_project_followed")
    var followedProjectCount: Int,

    @SerializedName("projectGroup")
    var projectList: ArrayList<IStockUnFollowProject>
)
