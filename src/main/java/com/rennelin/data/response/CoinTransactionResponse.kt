/*
 * Describes coin transaction history parsed by Gson: paging counters, the transaction dates, the
 * coin balance as text, and the credit expiry with its detail list.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName
import com.rennelin.data.CoinExpireDetail
import com.rennelin.data.CoinTransactionDate

import java.util.ArrayList

/**
 * The key numrows lands in totalData, next to currentPage and totalPage. With no defaults, Gson
 * fills absent keys with null or zero despite the non-null types.
 */
data class CoinTransactionResponse(@SerializedName("result_code")         var resultCode: Int,
                                   @SerializedName("coin_balance")        var coinBalance: String,
                                   @SerializedName("currentpage")         var currentPage: Int,
                                   @SerializedName("totalpage")           var totalPage: Int,
                                   @SerializedName("numrows")             var totalData: Int,
                                   @SerializedName("date")                var dateList: ArrayList<CoinTransactionDate>,
                                   @SerializedName("mem_expire_credit")   var creditExpiredDate: String,
                                   @SerializedName("expire_detail")       var creditExpiredDetail: ArrayList<CoinExpireDetail>)
