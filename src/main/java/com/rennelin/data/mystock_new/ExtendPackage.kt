/*
 * One extend package parsed by Gson; isSelect has no @SerializedName and defaults to false, unlike
 * the server-named fields.
 */
package com.rennelin.data.mystock_new

import com.google.gson.annotations.SerializedName

data class ExtendPackage (
    var isSelect:Boolean = false,
    @SerializedName("package_id")
    var packageId:String,
    @SerializedName("package_credit")
    var packageCredit:String,
    @SerializedName("package_name")
    var packageName:String)
