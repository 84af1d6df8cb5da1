/*
 * One dated entry of a statistics graph: short date, full date and string values.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

data class Stat(
    @SerializedName("date")
    var date: String,
    @SerializedName("full_date")
    var fullDate: String,
    @SerializedName("value")
    var value: List<String>
)
