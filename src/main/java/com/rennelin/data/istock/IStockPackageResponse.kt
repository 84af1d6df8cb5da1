/*
 * Gson maps a package-list response into a result code, session-expiry value, message, coin
 * balance, the list of IStockPackage entries under "package", and a member credit expiry value.
 */
package com.rennelin.data.istock

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Only resultCode and sessionExpire are Ints; coinBalance and creditExpiredDate stay strings for
 * callers to parse.
 */
data class IStockPackageResponse(@SerializedName("result_code")          var resultCode: Int,
                                 @SerializedName("session_expire")       var sessionExpire: Int,
                                 @SerializedName("result_msg")           var resultMessage: String,
                                 @SerializedName("coin_balance")         var coinBalance: String,
                                 @SerializedName("package")              var istockPackage: ArrayList<IStockPackage>,
                                 @SerializedName("mem_expire_credit")    var creditExpiredDate: String)
