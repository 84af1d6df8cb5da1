/*
 * Maps an export reply: Gson fills result_code, session_expire and can_use as integers, and
 * result_msg and module as strings.
 */
package com.rennelin.data.credittransaction

import com.google.gson.annotations.SerializedName

data class CreditTransactionExportResponse (
    @SerializedName("result_code") var resultCode: Int,
    @SerializedName("session_expire") var sessionExpire: Int,
    @SerializedName("can_use") var canUse: Int,
    @SerializedName("result_msg") var resultMsg: String,
    @SerializedName("module") var module: String
)
