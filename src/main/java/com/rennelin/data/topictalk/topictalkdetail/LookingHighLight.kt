/*
 * Carries highlight fields that Gson reads from the looking_highlight_ JSON keys.
 */
package com.rennelin.data.topictalk.topictalkdetail

import com.google.gson.annotations.SerializedName

/**
 * The post type starts at 0 rather than null, but an explicit JSON null still replaces it.
 */
data class LookingHighLight(
    @SerializedName("looking_highlight_post_type")
    var lookingHighlightPostType: Int? = 0,
    @SerializedName("looking_highlight_title")
    var lookingHighlightTitle: String? = null,
    @SerializedName("looking_highlight_price")
    var lookingHighlightPrice: String? = null,
    @SerializedName("looking_highlight_date")
    var lookingHighlightDate: String? = null
)
