/*
 * Pairs a title with the StockLocation list Gson reads from the objects key.
 */
package com.rennelin.data.istock

import com.google.gson.annotations.SerializedName

data class StockGroup (

    @SerializedName("objects")
    var locationList : ArrayList<StockLocation>,

    @SerializedName("title")
    var title : String

    )
