/*
 * Holds an auto-boost calculation result filled by Gson, with each @SerializedName mapping a
 * snake_case JSON key to a camelCase property.
 */
package com.rennelin.data.autoboost

import com.google.gson.annotations.SerializedName

/**
 * Rate, counts, credit and totals are kept as strings, so callers must parse them, while auto_time
 * and date arrive as lists.
 */
data class AutoBoostCalculate (
    @SerializedName("auto_enddate")
    val endDate: String,
    @SerializedName("auto_startdate")
    val startDate: String,
    @SerializedName("auto_time")
    val time:ArrayList<String>,
    @SerializedName("boost_rate")
    val boostRate: String,
    @SerializedName("count_effect_date")
    val countEffectDate: String,
    @SerializedName("count_time_per_day")
    val countTimePerDay: String,
    @SerializedName("date")
    val date: ArrayList<String>,
    @SerializedName("total_credit")
    val totalCredit: String,
    @SerializedName("total_time")
    val totalTime: String
)
