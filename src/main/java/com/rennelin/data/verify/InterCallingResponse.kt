/*
 * Gson-mapped reply that pairs a result code and message with a list of CountryList entries.
 */
package com.rennelin.data.verify

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class InterCallingResponse (
    @SerializedName("result_code")
    var resultCode:Int?=null,
    @SerializedName("result_msg")
    var resultMsg:String?=null,
    @SerializedName("country_list")
    var countryList:ArrayList<CountryList>?=null
)
