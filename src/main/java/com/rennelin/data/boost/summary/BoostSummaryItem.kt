/*
 * Gson model for one summary section: a titled group of rows with an expanded flag.
 */
package com.rennelin.data.boost.summary

import com.google.gson.annotations.SerializedName

data class BoostSummaryItem (
    @SerializedName("header_title")
    var headerTitle: String?,

    @SerializedName("is_expand")
    var isExpand: Boolean?,

    @SerializedName("lists")
    var lists: ArrayList<BoostSummaryList>?
)
