/*
 * A Parcelable sort option whose isSelected flag starts false unless given.
 */
package com.rennelin.data.stock

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockSortingItem(
    var id: String,
    var name: String,
    var isSelected: Boolean = false
) : Parcelable
