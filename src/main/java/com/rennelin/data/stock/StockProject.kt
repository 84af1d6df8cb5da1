/*
 * Holds one stock project read from JSON: Gson matches each SerializedName key to a property, and
 * Parcelize lets the object pass through Bundles and Intents.
 */
package com.rennelin.data.stock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor for Gson, and a key missing
 * from the JSON stays an empty string.
 */
@Parcelize
data class StockProject(
    @SerializedName("project_id")
    val projectId: String = "",

    @SerializedName("project_area_id")
    val projectAreaId: String = "",

    @SerializedName("project_name_th")
    val nameTH: String = "",

    @SerializedName("project_name_en")
    val nameEN: String = "",

    @SerializedName("zone_name")
    val locationName: String = "",

    @SerializedName("project_display_picture")
    val imageUrl: String = "",

    @SerializedName("distance")
    val distance: String = ""

) : Parcelable
