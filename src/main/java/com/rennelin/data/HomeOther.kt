/*
 * Gson-mapped record whose snake_case JSON keys, such as id_text and name_line1, fill the matching
 * camelCase properties.
 */
package com.rennelin.data

import com.google.gson.annotations.SerializedName

/**
 * Same five fields and keys as HomeTransit, so one JSON object shape parses into either class.
 */
data class HomeOther (
    @SerializedName("id"         ) var id        : String,
    @SerializedName("id_text"    ) var idText    : String,
    @SerializedName("name_line1" ) var nameLine1 : String,
    @SerializedName("name_line2" ) var nameLine2 : String,
    @SerializedName("picture"    ) var picture   : String
)
