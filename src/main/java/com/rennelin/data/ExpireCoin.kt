/*
 * Gson maps the JSON keys credit and date onto these string properties.
 */
package com.rennelin.data

import com.google.gson.annotations.SerializedName

data class ExpireCoin(@SerializedName("credit") var creditAmount:String,
                      @SerializedName("date") var expireDate:String)
