/*
 * Gson maps a JSON rating block onto this holder: a comment list, plus a review total and a score,
 * both read as strings.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Ratings(
    @SerializedName("comments")
    var comments: ArrayList<Comment>,
    @SerializedName("total_reviews")
    var totalReviews: String,
    @SerializedName("total_score")
    var totalScore: String
)
