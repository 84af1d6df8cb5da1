/*
 * Gson-mapped wrapper whose locationList is read from the "objects" JSON key.
 */
package com.rennelin.data.stock

import com.google.gson.annotations.SerializedName

data class LocationList (
    val title: String,
    val type: String,
    @SerializedName("objects")
    val locationList : ArrayList<Location>
)
