/*
 * Describes one group by its id, name and color, each kept as a raw string from the JSON.
 */
package com.rennelin.data.mystock_new

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so instances can be written into a Bundle or Intent.
 */
@Parcelize
data class MystockGroupList (

    @SerializedName("group_id")
    val groupID: String? = null,

    @SerializedName("group_name")
    val groupName: String? = null,

    @SerializedName("group_color")
    val groupColor: String? = null

): Parcelable
