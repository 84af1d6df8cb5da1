/*
 * Holds a Gson-decoded server reply with a result code, a message and the publishing tools list
 * under the mystock_publishing_tools key.
 */
package com.rennelin.data.mystock_new

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the code that writes and reads these fields through a Parcel.
 */
@Parcelize
data class MyStockOverViewToolsResponse (
    @SerializedName("result_code")
    val resultCode: Int? = 0,

    @SerializedName("result_msg")
    val resultMsg: String? = null,

    @SerializedName("mystock_publishing_tools")
    val overviewPublishingTools: ArrayList<OverviewPublishingTools>? = null

): Parcelable
