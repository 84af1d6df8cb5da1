/*
 * Holds a coin-package JSON reply that Gson maps through the SerializedName keys: the balance as
 * text, the packages, the credit condition texts and acceptance flag, the ProductRate list and the
 * credit expiry. Every property is nullable and has a default, so callers must handle null.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName
import com.rennelin.data.CoinPackage
import com.rennelin.data.ProductRate

import java.util.ArrayList

/**
 * Because every parameter has a default, Kotlin gives the class a no-argument constructor, so Gson
 * keeps these defaults for keys missing from the JSON. An explicit JSON null still yields null.
 */
data class CoinPackageResponse(
    @SerializedName("result_code")
    var resultCode: Int?=0,
    @SerializedName("session_expire")
    var sessionExpire: Int?=0,
    @SerializedName("result_msg")
    var resultMessage: String?="",
    @SerializedName("coin_balance")
    var coinBalance: String?="",
    @SerializedName("package")
    var packageList: ArrayList<CoinPackage>?= ArrayList(),
    @SerializedName("credit_condition_text")
    var creditConditionText: String?="",
    @SerializedName("credit_condition_text_title")
    var creditConditionTextTitle: String?="",
    @SerializedName("is_accepted_credit_condition")
    var isAcceptedCreditCondition: Boolean?=false,
    @SerializedName("credit_information")
    var creditInformation: ArrayList<ProductRate>?= ArrayList(),
    @SerializedName("mem_expire_credit")
    var creditExpiredDate: String?=""
)
