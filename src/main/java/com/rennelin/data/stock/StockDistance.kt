/*
 * Parcelable distance label with a selection flag, empty and unselected by default.
 */
package com.rennelin.data.stock

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockDistance (
    var distance: String = "",
    var isSelected : Boolean = false
)
    : Parcelable
