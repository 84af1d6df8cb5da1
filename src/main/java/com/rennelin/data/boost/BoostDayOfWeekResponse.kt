/*
 * Gson shape of the day-of-week list reply: a result code, title and message, plus the entries
 * found under the day_of_week key.
 */
package com.rennelin.data.boost

import com.google.gson.annotations.SerializedName

data class BoostDayOfWeekResponse(
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("result_title")
    var resultTitle: String?,
    @SerializedName("result_msg")
    var resultMsg: String?,
    @SerializedName("day_of_week")
    var data: ArrayList<BoostDayOfWeekItem>?
)
