/*
 * Gson model for one row of a summary section, nested in BoostSummaryItem.lists.
 */
package com.rennelin.data.boost.summary

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON leaves it null; colours and alignment
 * arrive as plain strings.
 */
data class BoostSummaryList (
    @SerializedName("title")
    var title: String?,

    @SerializedName("icon")
    var icon: String?,

    @SerializedName("detail")
    var detail: String?,

    @SerializedName("detail_color")
    var detailColor: String?,

    @SerializedName("comment")
    var comment: String?,

    @SerializedName("comment_color")
    var commentColor: String?,

    @SerializedName("comment_alignment")
    var commentAlignment: String?
)
