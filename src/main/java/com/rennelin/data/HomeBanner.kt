/*
 * Gson-mapped record of a banner whose four String properties are filled from the JSON keys
 * picture, url, type and type_name.
 */
package com.rennelin.data

import com.google.gson.annotations.SerializedName

data class HomeBanner (
    @SerializedName("picture"   ) var picture    : String,
    @SerializedName("url"       ) var url        : String,
    @SerializedName("type"      ) var type       : String,
    @SerializedName("type_name" ) var typeName   : String
)
