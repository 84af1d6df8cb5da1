/*
 * Stored auto-boost setting whose property names equal the JSON keys, with lists for dates and
 * times and a Boolean status.
 */
package com.rennelin.data.autoboost

data class AutoBoostSetting(
    val auto_createdate: String,
    val auto_date: ArrayList<String>,
    val auto_enddate: String,
    val auto_lastupdate: String,
    val auto_startdate: String,
    val auto_status: Boolean,
    val auto_time: ArrayList<String>,
    val auto_web_id: String
)
