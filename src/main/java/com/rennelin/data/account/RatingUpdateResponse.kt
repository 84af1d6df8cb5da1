/*
 * Gson fills this from a rating-update reply, binding each snake_case JSON key to a property
 * through its SerializedName annotation.
 */
package com.rennelin.data.account

import com.google.gson.annotations.SerializedName

/**
 * Totals arrive as strings, not numbers, and both lists are nullable for replies that omit them.
 */
data class RatingUpdateResponse(
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("result_msg")
    var resultMsg: String,
    @SerializedName("is_edit_review")
    var isEditReview: Boolean = false,
    @SerializedName("total_reviews")
    var totalReviews: String? = "",
    @SerializedName("total_score")
    var totalScore: String? = "",
    @SerializedName("review_level")
    var reviewLevel: ArrayList<ReviewLevel>?,
    @SerializedName("reviews_list")
    var reviewsList: ArrayList<ReviewList>?,
)
