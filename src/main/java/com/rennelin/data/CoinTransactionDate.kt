/*
 * Groups coin transactions under one date as Gson maps them, keeping the date and thaiDate strings
 * plus the entries read from the log key.
 */
package com.rennelin.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CoinTransactionDate (@SerializedName("transaction_date")var date:String,
                                @SerializedName("transaction_Thaidate")var thaiDate:String,
                                @SerializedName("log")var logList: ArrayList<CoinTransaction>)
