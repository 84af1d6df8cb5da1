/*
 * Has the same Gson shape as BoostSummaryResponse but without summary_order_id. Its summary array
 * uses the same BoostSummaryItem type, so createBoostSummaryList can flatten it too.
 */
package com.rennelin.data.boost.summary

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PreviewSummaryResponse(

        @SerializedName("result_code")
    var resultCode: Int,

        @SerializedName("result_title")
    var resultTitle: String?,

        @SerializedName("result_msg")
    var resultMsg: String?,

        @SerializedName("summary")
    var dataList: ArrayList<BoostSummaryItem>?
)
