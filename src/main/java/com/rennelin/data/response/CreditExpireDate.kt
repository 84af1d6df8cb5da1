/*
 * Gson target pairing a coin credit balance with its expiry date, both nullable strings that
 * default to null.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

data class CreditExpireDate(
    @SerializedName("credit")
    val coinCreditBalance: String? = null,
    @SerializedName("date")
    val coinExpiredDate: String? = null
)
