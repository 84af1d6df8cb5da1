/*
 * Parcelable date option with an id, title, subtitle and selection flag.
 */
package com.rennelin.data.mystock_new

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DateSelectItemModel(
    var id: Int?,
    var title: String?,
    var subTitle: String? = "",
    var isSelected: Boolean? = false
) : Parcelable
