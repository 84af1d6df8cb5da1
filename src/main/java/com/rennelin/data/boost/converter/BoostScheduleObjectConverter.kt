/*
 * Wraps each day-of-week item from a response as a BoostScheduleItems entry, keeping the source
 * order, and places the resulting list in a BoostScheduleConverter.
 */
package com.rennelin.data.boost.converter

import com.rennelin.data.boost.BoostDayOfWeekItem
import com.rennelin.data.boost.BoostDayOfWeekResponse

class BoostScheduleObjectConverter {

    fun createBoostSchedule(response: BoostDayOfWeekResponse): BoostScheduleConverter {
        return BoostScheduleConverter(
            dataList = createBoostScheduleList(response.data)
        )
    }

    fun createBoostScheduleList(data: ArrayList<BoostDayOfWeekItem>?): ArrayList<BoostScheduleObject> {
        val dataList = arrayListOf<BoostScheduleObject>()
        // A null input yields an empty list rather than null.
        data?.forEach { item ->
            dataList.add(
                BoostScheduleObject.BoostScheduleItems(
                    dataResponse = item
                )
            )
        }
        return dataList
    }

}
