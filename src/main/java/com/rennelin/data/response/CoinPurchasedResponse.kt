/*
 * Carries a coin purchase reply as Gson maps it: result code, session expiry, message and balance
 * as text.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * There are no defaults, so Gson may leave absent keys null despite the non-null types.
 */
data class CoinPurchasedResponse(@SerializedName("result_code")   var resultCode: Int,
                                 @SerializedName("session_expire") var sessionExpire: Int,
                                 @SerializedName("result_msg")     var resultMessage: String,
                                 @SerializedName("coin_balance")   var coinBalance: String)
