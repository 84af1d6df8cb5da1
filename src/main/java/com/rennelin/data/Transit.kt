/*
 * Holds one transit entry read from the transit_* JSON keys, with an English name beside the plain
 * one. Parcelize writes its parcel code.
 */
package com.rennelin.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Transit(
    @SerializedName("transit_id")
    var id: String,
    @SerializedName("transit_name")
    var name: String,
    @SerializedName("transit_name_en")
    var nameEN: String,
    @SerializedName("transit_type")
    var type: String
) : Parcelable
