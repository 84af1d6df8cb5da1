/*
 * Groups expiring-coin entries under a month, with Gson filling date from the JSON month key.
 */
package com.rennelin.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CoinExpireDetail(

    @SerializedName("month")
    var date: String,
    @SerializedName("list")
    var coinExpireList: ArrayList<CoinExpire> = ArrayList()
)
