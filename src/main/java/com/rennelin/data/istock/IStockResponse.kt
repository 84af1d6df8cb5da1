/*
 * Gson maps a server JSON reply into this holder: a page of stock topics with its paging counters
 * (current page, page limit, total pages, row count), a separate sticky list, result code and
 * message, favourite and follow flags, and an expiry time.
 */
package com.rennelin.data.istock

import com.google.gson.annotations.SerializedName

data class IStockResponse(
        @SerializedName("result_code")
        var resultCode: Int,
        @SerializedName("session_expire")
        var sessionExpire: Int,
        @SerializedName("result_msg")
        var resultMessage: String,
        @SerializedName("result_image")
        var resultImage: String,
        @SerializedName("currentpage")
        var currentPage: Int,
        @SerializedName("pagelimit")
        var pageLimit: Int,
        @SerializedName("totalpage")
        var totalPage: Int,
        @SerializedName("numrows")
        var totalData: Int,
        @SerializedName("sticky")
        var stickyList: ArrayList<IStock>,
        @SerializedName("topic")
        var istockList: ArrayList<IStock>,
        @SerializedName("favorite")
        var hasFavorite: Boolean,
        @SerializedName("is_follow_condo")
        var isFollowCondo: Boolean,
        @SerializedName("is_follow_home")
        var isFollowHome: Boolean,
        @SerializedName("is_follow_land")
        var isFollowLand: Boolean,
        @SerializedName("istock_expire_time")
        var expiredTime: Long
)
