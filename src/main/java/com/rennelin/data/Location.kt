package com.rennelin.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rennelin.data.istock.IStockFollowPropertyType
import kotlinx.parcelize.Parcelize

/**
 * A zone (location). Thai names come from the unsuffixed zone_name keys, English from "_en";
 * followCondo, followHome and followLand hold "1" or "0" per property type, and followList is
 * filled from them on the app side.
 */
@Parcelize
data class Location(
    @SerializedName("zone_id")
    var id: String,
    @SerializedName("zone_name")
    var nameTH: String,
    @SerializedName("zone_name_short")
    var nameShortTH: String,
    @SerializedName("zone_name_en")
    var nameEN: String,
    @SerializedName("zone_picture")
    var pictureList: ArrayList<String>,
    @SerializedName("zone_condo")
    var followCondo: String,
    @SerializedName("zone_home")
    var followHome: String,
    @SerializedName("zone_land")
    var followLand: String,
    var followList: ArrayList<IStockFollowPropertyType>,
    @SerializedName("followed")
    var isFollowed: Int,
    @SerializedName("zone_latitude")
    var latitude: String,
    @SerializedName("zone_longitude")
    var longitude: String
) : Parcelable
