/*
 * Describes one promotion package parsed from JSON by Gson and made Parcelable through
 * kotlinx.parcelize, so it can travel between Android components.
 */
package com.rennelin.data.topictalk.promote

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PackageList(

    @SerializedName("package_id")
    var id: Int? =null,

    @SerializedName("package_name")
    var name: String? ="",
    @SerializedName("package_price")
    var price: String? =null,
    @SerializedName("price_text")
    var priceText: String? ="",
    @SerializedName("package_period")
    var period: String? ="",
    @SerializedName("package_recommended")
    var recommend: Boolean? =null,
    @SerializedName("recommended_text")
    var recommendText: String? =""
) : Parcelable
