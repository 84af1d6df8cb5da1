/*
 * One block of search suggestions with a type code, a title, its entries and whether a further
 * page exists.
 */
package com.rennelin.data.mystock_new

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * A missing is_more_page key reads as false, and a missing list reads as empty.
 */
data class MystockSearchSuggest (
    @SerializedName("search_suggest_type")
    val searchSuggestType: Int? = 0,

    @SerializedName("search_suggest_title")
    val searchSuggestTitle: String? = null,

    @SerializedName("search_suggest_lists")
    val searchSuggestLists: ArrayList<SearchSuggestList>? = ArrayList(),

    @SerializedName("is_more_page")
    val isMorePage: Boolean? = false

)
