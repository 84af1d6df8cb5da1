/*
 * Carries the list of schedule objects built by BoostScheduleObjectConverter.
 */
package com.rennelin.data.boost.converter

data class BoostScheduleConverter(
    var dataList: ArrayList<BoostScheduleObject>?
)
