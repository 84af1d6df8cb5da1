/*
 * Holds one review entry read from JSON by Gson, with each property bound to its snake_case key
 * through @SerializedName.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so code building one directly must pass all eight values; rate, date
 * and rater id are kept as strings.
 */
data class Reviewed(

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

    @SerializedName("3")
    var x3: String

)
