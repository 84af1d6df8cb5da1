/*
 * Maps a paged JSON list response through Gson annotations: result code and message, paging
 * counters, an auto-boost flag and link, the list entries, and their groups.
 */
package com.rennelin.data.mystock_new

import com.google.gson.annotations.SerializedName
import com.rennelin.data.group.Group

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; keys missing from the
 * JSON keep these defaults, while explicit JSON nulls become null.
 */
data class NewMyStockResponse(
    @SerializedName("result_code")
    val resultCode: Int? = 0,
    @SerializedName("result_msg")
    val resultMsg: String? = "",
    @SerializedName("pagelimit")
    val pageLimit: Int? = 10,
    @SerializedName("currentpage")
    val currentPage: Int? = 0,
    @SerializedName("numrows")
    val totalQueryData: Int? = 0,
    @SerializedName("totalpage")
    val totalPage: Int? = 0,
    @SerializedName("is_automate_boost_on")
    val isAutomateBoostOn: Boolean? = false,
    @SerializedName("autoboost_suggestion_url")
    val autoBoostSuggestionUrl: String? = "",
    @SerializedName("mystock_lists")
    val mystockLists: ArrayList<MystockList>? = arrayListOf(),
    @SerializedName("mystock_group_list")
    val mystockGroupList: ArrayList<Group>? = arrayListOf(),


    )
