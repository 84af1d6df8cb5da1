/*
 * Holds a JSON reply parsed by Gson, carrying a result code, title, message and the promotion
 * package data.
 */
package com.rennelin.data.topictalk.promote

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class LookingPackageResponse(
    @SerializedName("result_code")
    var resultCode:Int,
    @SerializedName("result_title")
    var resultTitle:String?,
    @SerializedName("result_msg")
    var resultMsg:String?,
    @SerializedName("package_sticky")
    var data:ArrayList<PackageList>?,
    @SerializedName("package_boost")
    var packageBoost:String?
    )
