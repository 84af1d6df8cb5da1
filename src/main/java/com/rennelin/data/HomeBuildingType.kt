/*
 * Gson-mapped record pairing an id with icon and text strings.
 */
package com.rennelin.data

import com.google.gson.annotations.SerializedName

data class HomeBuildingType (
    @SerializedName("id"   ) var id   : String,
    @SerializedName("icon" ) var icon : String,
    @SerializedName("text" ) var text : String
)
