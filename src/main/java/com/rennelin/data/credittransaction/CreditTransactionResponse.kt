/*
 * Maps one page of a credit transaction listing: the coin balance, paging counters, an activities
 * object and transactions grouped by date. dateList is nullable, so callers must handle a reply
 * with no date groups.
 */
package com.rennelin.data.credittransaction

import com.google.gson.annotations.SerializedName

data class CreditTransactionResponse (
    @SerializedName("result_code") var resultCode: Int,
    @SerializedName("coin_balance") var coinBalance: String,
    @SerializedName("currentpage") var currentPage: Int,
    @SerializedName("totalpage") var totalPage: Int,
    @SerializedName("numrows") var numRows: Int,
    @SerializedName("mem_expire_credit") var memExpireCredit: String,
    @SerializedName("activities") var activities: CreditTransactionActivities,
    @SerializedName("date") var dateList: ArrayList<CreditTransactionDate>?
)
