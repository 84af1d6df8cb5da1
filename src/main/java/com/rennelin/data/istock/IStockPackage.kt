/*
 * Maps one package entry from JSON by Gson into id, name, coin price and status strings.
 */
package com.rennelin.data.istock

import com.google.gson.annotations.SerializedName

/**
 * Price and status stay strings, so callers must parse them.
 */
data class IStockPackage(@SerializedName("istock_id")        var id: String,
                         @SerializedName("istock_name")      var name: String,
                         @SerializedName("istock_use_coin")  var price: String,
                         @SerializedName("istock_status")    var status: String)
