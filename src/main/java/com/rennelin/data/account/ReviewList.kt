/*
 * Holds one review record parsed from JSON, mapping each snake_case key onto a camelCase property
 * through Gson's SerializedName annotations.
 */
package com.rennelin.data.account

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, including the rating and both dates, so callers must parse
 * numbers or dates themselves.
 */
data class ReviewList(
    @SerializedName("rating_id")
    var ratingId: String?,
    @SerializedName("sender_name")
    var senderName: String? = "" ,
    @SerializedName("sender_avatar")
    var senderAvatar: String? = "",
    @SerializedName("rating_from_mem_id")
    var ratingFromMemId: String?,
    @SerializedName("rating_mem_id")
    var ratingMemId: String? = "",
    @SerializedName("rating")
    var rating: String? = "",
    @SerializedName("description")
    var description: String?,
    @SerializedName("post_date")
    var postDate: String? = "",
    @SerializedName("rating_createdate")
    var ratingCreateDate: String? = "",
)
