/*
 * Holds one rating that a member left, mapped by Gson from the snake_case JSON keys named in each
 * SerializedName annotation.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * The rate, creation date and sender id arrive as strings rather than numbers, while rating_tag
 * maps to a list of RatingTag objects.
 */
data class Comment(
    @SerializedName("mem_avatar")
    var memAvatar: String,
    @SerializedName("mem_username")
    var memUsername: String,
    @SerializedName("rating_comment")
    var ratingComment: String,
    @SerializedName("rating_createdate")
    var ratingCreatedate: String,
    @SerializedName("rating_from_mem_id")
    var ratingFromMemId: String,
    @SerializedName("rating_rate")
    var ratingRate: String,
    @SerializedName("rating_tag")
    var ratingTag: ArrayList<RatingTag>,
    @SerializedName("tag")
    var tag: String
)
