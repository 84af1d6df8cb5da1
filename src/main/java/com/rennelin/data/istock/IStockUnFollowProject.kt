/*
 * Holds one project entry read from JSON, with Thai and English names and a followed flag.
 */
package com.rennelin.data.istock

import com.google.gson.annotations.SerializedName

/**
 * The "followed" key maps to an Int here, not a Boolean.
 */
data class IStockUnFollowProject(
    @SerializedName("project_id")
    var id: String,

    @SerializedName("project_name_th")
    var nameTH: String,

    @SerializedName("project_name_en")
    var nameEN: String,

    @SerializedName("followed")
    var isFollow: Int
)
