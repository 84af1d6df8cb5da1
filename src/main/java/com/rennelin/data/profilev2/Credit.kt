/*
 * Plain Gson model holding the credit balance and expiry as strings.
 */
package com.rennelin.data.profilev2

import com.google.gson.annotations.SerializedName

data class Credit(
    @SerializedName("credit_balance")
    val creditBalance: String? = "",
    @SerializedName("credit_expire")
    var creditExpire: String? = ""
)
