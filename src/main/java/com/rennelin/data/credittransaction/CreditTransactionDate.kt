/*
 * Groups one date's transaction log entries, keeping both the transaction_date and
 * transaction_thaidate strings as received.
 */
package com.rennelin.data.credittransaction

import com.google.gson.annotations.SerializedName

data class CreditTransactionDate (
    @SerializedName("transaction_date") var date: String,
    @SerializedName("transaction_thaidate") var thaiDate: String,
    @SerializedName("log") var logList: ArrayList<CreditTransactionLogReport>
)
