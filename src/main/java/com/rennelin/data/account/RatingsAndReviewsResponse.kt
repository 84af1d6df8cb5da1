/*
 * Models one page of ratings and reviews as Gson parses it, with paging fields beside the same
 * totals, level breakdown and review list that a rating update returns.
 */
package com.rennelin.data.account

import com.google.gson.annotations.SerializedName

/**
 * An absent is_next_page reads as false, so a reply lacking that key looks like the final page.
 */
data class RatingsAndReviewsResponse(
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("result_msg")
    var resultMsg: String,
    @SerializedName("pagelimit")
    var pagelimit: Int,
    @SerializedName("currentpage")
    var currentpage: Int,
    @SerializedName("is_next_page")
    var isNextPage: Boolean = false,
    @SerializedName("is_edit_review")
    var isEditReview: Boolean = false,
    @SerializedName("numrows")
    var numrows: Int,
    @SerializedName("totalpage")
    var totalpage: Int,
    @SerializedName("total_reviews")
    var totalReviews: String? = "",
    @SerializedName("total_score")
    var totalScore: String? = "",
    @SerializedName("review_level")
    var reviewLevel: ArrayList<ReviewLevel>?,
    @SerializedName("reviews_list")
    var reviewsList: ArrayList<ReviewList>?,
)
