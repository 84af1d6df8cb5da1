/*
 * Gson fills this from the search reply; the results array becomes locationGroup, and unannotated
 * fields match JSON keys by their Kotlin names.
 */
package com.rennelin.data.stock

import com.google.gson.annotations.SerializedName

data class StockSearchResponse (
    @SerializedName("result_code") var resultCode : Int,
    @SerializedName("result_msg") var resultMessage : String,
    var session_expire : Int,
    var can_use : Int,
    var module : String,
    @SerializedName("results") var locationGroup : ArrayList<LocationList>
)
