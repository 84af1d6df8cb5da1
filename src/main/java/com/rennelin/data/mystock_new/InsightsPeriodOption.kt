/*
 * Parcelable insights period choice that Gson reads from snake_case keys.
 */
package com.rennelin.data.mystock_new

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so a no-argument constructor exists and absent keys stay null, or
 * false for periodIsSelect.
 */
@Parcelize
data class InsightsPeriodOption(
    @SerializedName("period_type")
    val periodType: Int? = null,
    @SerializedName("period_title")
    val periodTitle: String? = null,
    @SerializedName("period_sub_title")
    val periodSubTitle: String? = null,
    @SerializedName("period_is_select")
    val periodIsSelect: Boolean? = false

) : Parcelable
