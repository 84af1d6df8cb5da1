/*
 * Describes one search result as read by Gson.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * All six properties are read-only, non-null strings with no defaults.
 */
data class SearchObject(
    @SerializedName("name")
    val name: String,

    @SerializedName("name_sub")
    val nameSub: String,

    @SerializedName("picture")
    val picture: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("param_name")
    val paramName: String,

    @SerializedName("id")
    val id: String)
