/*
 * Holds a province, district and sub-district, which Gson maps from JSON keys, and is passed
 * between Android components as a Parcelable.
 */
package com.rennelin.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The three ids have no defaults, so callers must supply them; zipCode reads the district_code
 * key.
 */
@Parcelize
data class Address(
        @SerializedName("province_id")
        var provinceId:String,

        @SerializedName("province_name")
        var provinceName:String?="",

        @SerializedName("district_id")
        var districtId:String,

        @SerializedName("district_name")
        var districtName:String?="",

        @SerializedName("district_code")
        var zipCode:String?="",

        @SerializedName("sub_district_id")
        var subDistrictId:String,

        @SerializedName("sub_district_name")
        var subDistrictName:String?=""
) : Parcelable
