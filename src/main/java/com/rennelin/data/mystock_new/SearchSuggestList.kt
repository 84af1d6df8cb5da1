/*
 * Holds one search suggestion mapped by Gson from snake_case JSON keys; numeric fields default to
 * 0, the title and image to null.
 */
package com.rennelin.data.mystock_new

import com.google.gson.annotations.SerializedName

data class SearchSuggestList(
    @SerializedName("suggest_id")
    val suggestId: Int? = 0,
    @SerializedName("suggest_building_type")
    val suggestBuildingType: Int? = 0,
    @SerializedName("suggest_title")
    val suggestTitle: String? = null,
    @SerializedName("suggest_image")
    val suggestImage: String? = null
)
