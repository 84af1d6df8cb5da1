/*
 * Pairs a day-of-week integer with a times string for a boost summary.
 */
package com.rennelin.data.boost.summary

data class BoostSummaryParams(
        val day_of_week: Int,
        val times: String
)
