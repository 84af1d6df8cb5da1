/*
 * Carries one page of stock entries from the server's JSON, with paging counters and groups;
 * SerializedName fixes each JSON key, so Kotlin names can change but keys must match the server.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName
import com.rennelin.data.MyStock
import com.rennelin.data.group.Group

/**
 * The reply has two counts: "count_mystock" fills totalData, and "numrows" fills totalQueryData.
 */
data class MyStockResponse(
        @SerializedName("result_code") var resultCode:Int,
        @SerializedName("session_expire") var sessionExpire:Int,
        @SerializedName("pagelimit") var pageLimit:Int,
        @SerializedName("currentpage") var currentPage:Int,
        @SerializedName("totalpage") var totalPage:Int,
        @SerializedName("count_mystock") var totalData:Int,
        @SerializedName("numrows") var totalQueryData:Int,
        @SerializedName("topic") var mystockList:ArrayList<MyStock>,
        @SerializedName("sum_tab_post") var sumTabPost: String,
        @SerializedName("group_list") val groupList:ArrayList<Group>)
