/*
 * Holds an academy's id and name from the academy_* JSON keys. Parcelize supplies its parcel code.
 */
package com.rennelin.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class University(
    @SerializedName("academy_id")
    var id: String,
    @SerializedName("academy_name")
    var name: String
) : Parcelable
