/*
 * Parcelable bundle of the inputs for a boost summary request, so it can be passed between Android
 * components.
 */
package com.rennelin.data.boost.summary

import android.os.Parcelable
import com.rennelin.data.MyStockMultiActionParamsModel
import com.rennelin.data.boost.BoostDayOfWeekItem
import kotlinx.parcelize.Parcelize

/**
 * Only params, autoType and autoStartDate lack defaults; creditAmount and list default to null.
 */
@Parcelize
data class BoostSummaryModel (
    val params: MyStockMultiActionParamsModel,
    val autoType: Int,
    val autoStartDate: String,
    val autoEndDate: String = "",
    val creditAmount: String? = null,
    val list: java.util.ArrayList<BoostDayOfWeekItem>? = null
): Parcelable
