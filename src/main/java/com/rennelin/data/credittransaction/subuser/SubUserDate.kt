/*
 * Gson maps the date_name and date_select JSON keys onto this pair of strings.
 */
package com.rennelin.data.credittransaction.subuser

import com.google.gson.annotations.SerializedName

data class SubUserDate(
    @SerializedName("date_name")
    var name: String,
    @SerializedName("date_select")
    var select: String
)
