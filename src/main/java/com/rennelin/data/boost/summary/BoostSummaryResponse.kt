/*
 * Gson fills these fields from the snake_case JSON keys named in each annotation. The summary
 * array is what BoostSummaryObjectConverter.createBoostSummary flattens into rows.
 */
package com.rennelin.data.boost.summary

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BoostSummaryResponse(

        @SerializedName("result_code")
    var resultCode: Int,

        @SerializedName("result_title")
    var resultTitle: String?,

        @SerializedName("result_msg")
    var resultMsg: String?,

        @SerializedName("summary_order_id")
    var summaryOrderId: String?,

        @SerializedName("summary")
    var dataList: ArrayList<BoostSummaryItem>?

)
