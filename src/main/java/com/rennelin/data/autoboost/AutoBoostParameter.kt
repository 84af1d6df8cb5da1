/*
 * Gson-mapped auto-boost parameters; unlike AutoBoostCalculate, auto_time is a single string here,
 * and auto_date maps to the capitalized Date property.
 */
package com.rennelin.data.autoboost

import com.google.gson.annotations.SerializedName

data class AutoBoostParameter (
    @SerializedName("auto_date")
    val Date: String,
    @SerializedName("auto_enddate")
    val endDate: String,
    @SerializedName("auto_startdate")
    val startDate: String,
    @SerializedName("auto_time")
    val time: String
)
