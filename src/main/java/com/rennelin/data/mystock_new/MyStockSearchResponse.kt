/*
 * Gson-decoded reply carrying a result code, a message and groups of search suggestions.
 */
package com.rennelin.data.mystock_new

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Keys absent from the JSON keep these defaults, so the suggestion list starts empty rather than
 * null.
 */
data class MyStockSearchResponse (
    @SerializedName("result_code")
    val resultCode: Int? = 0,

    @SerializedName("result_msg")
    val resultMsg: String? = null,

    @SerializedName("mystock_search_suggest")
    val mystockSearchSuggest: ArrayList<MystockSearchSuggest>? = ArrayList()

)
