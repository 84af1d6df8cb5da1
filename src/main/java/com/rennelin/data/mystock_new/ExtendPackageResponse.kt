/*
 * Gson response holding a result code and message, plus an extend package list that starts empty.
 */
package com.rennelin.data.mystock_new

import com.google.gson.annotations.SerializedName

data class ExtendPackageResponse (
    @SerializedName("result_code")
    var resultCode:Int,
    @SerializedName("result_msg")
    var resultMsg:String,
    @SerializedName("packages")
    var packages: ArrayList<ExtendPackage> = arrayListOf()
)
