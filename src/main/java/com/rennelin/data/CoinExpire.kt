/*
 * One expiring coin amount paired with its date, both kept as raw strings.
 */
package com.rennelin.data

import com.google.gson.annotations.SerializedName

data class CoinExpire(

    @SerializedName("credit")
    var credit: String,
    @SerializedName("date")
    var date: String
)
