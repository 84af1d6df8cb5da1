/*
 * Carries only the result code and message Gson reads from a review-report reply.
 */
package com.rennelin.data.account

import com.google.gson.annotations.SerializedName

data class ReportReviewsResponse(
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("result_msg")
    var resultMsg: String
)
