/*
 * Holds one coin ledger entry that Gson maps from JSON. The amounts and balance stay Strings that
 * callers must parse, and the transaction_comment key fills name.
 */
package com.rennelin.data

import com.google.gson.annotations.SerializedName

data class CoinTransaction (@SerializedName("transaction_time")var time : String,
                            @SerializedName("transaction_deposite")var deposite : String,
                            @SerializedName("transaction_withdrawal")var withdrawal : String,
                            @SerializedName("transaction_balance")var balance : String,
                            @SerializedName("transaction_type_id")var typeId : String,
                            @SerializedName("transaction_comment")var name : String)
