/*
 * Gson maps one page of review results onto this class: paging counters, review totals and a list
 * of ReviewComment entries read from the reviews array.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennelin.data.ReviewComment

import java.util.ArrayList

data class ProfileReviewResponse(
    @Expose
    @SerializedName("result_code")
    val resultCode: String = "",

    @Expose
    @SerializedName("session_expire")
    val sessionExpire: String = "",

    @Expose
    @SerializedName("can_use")
    val canUse: String = "",

    @Expose
    @SerializedName("result_msg")
    val resultMsg: String = "",

    @Expose
    @SerializedName("module")
    val module: String = "",

    @Expose
    @SerializedName("pagelimit")
    val pagelimit: String = "",

    @Expose
    @SerializedName("currentpage")
    val currentpage: Int = 0,

    @Expose
    @SerializedName("numrows")
    val numrows: String = "",

    @Expose
    @SerializedName("totalpage")
    val totalpage: Int = 0,

    @Expose
    @SerializedName("total_reviews")
    val totalReviews: String = "",

    @Expose
    @SerializedName("total_score")
    val totalScore: String = "",

    @Expose
    @SerializedName("reviews")
    val reviews: ArrayList<ReviewComment> = arrayListOf()
)
