/*
 * Models the JSON reply that lists addresses at three levels: provinces, districts and
 * sub-districts.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennelin.data.Address

/**
 * Unlike the other responses here, result_code is a String; every parameter has a default, so
 * missing lists stay empty.
 */
data class AddressResponse(
    @SerializedName("result_code")
    @Expose
    val resultCode:String = "" ,
    @SerializedName("result_msg")
    @Expose
    val resultMsg:String = "",
    @SerializedName("module")
    @Expose
    val module:String = "",
    @SerializedName("province_list")
    @Expose
    val provinces: ArrayList<Address> = ArrayList(),
    @SerializedName("district_list")
    @Expose
    val districts: ArrayList<Address> = ArrayList(),
    @SerializedName("sub_district_list")
    @Expose
    val subdistricts:ArrayList<Address> = ArrayList()
)
