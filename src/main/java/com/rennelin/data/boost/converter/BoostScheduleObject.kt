package com.rennelin.data.boost.converter

import com.rennelin.data.boost.BoostDayOfWeekItem

/**
 * Row model of the boost schedule list; each row wraps one day-of-week item.
 */
sealed class BoostScheduleObject {

    class BoostScheduleItems(val dataResponse: BoostDayOfWeekItem) : BoostScheduleObject()
}
