/*
 * Models one page of an offer list that Gson maps by serialized names: the current page, whether a
 * next page follows, a result code and message, and the offers as MystockList items.
 */
package com.rennelin.data.topictalk.offer

import com.google.gson.annotations.SerializedName
import com.rennelin.data.mystock_new.MystockList

/**
 * Only isNextPage has a non-null default, which is false.
 */
data class LookingOfferListResponse(
    @SerializedName("is_next_page") var isNextPage: Boolean? = false,
    @SerializedName("currentpage") var currentPage: Int? = null,
    @SerializedName("result_code") var resultCode: Int? = null,
    @SerializedName("result_msg") var resultMsg: String? = null,
    @SerializedName("talk_offer_list") var talkOfferList: ArrayList<MystockList>? = null
)
