package com.rennelin.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all five fields. value defaults to empty when not given.
 */
@Parcelize
data class BottomMenu(var id: Int,
                      var name: String,
                      var textColor: Int,
                      var icon: Int,
                      var value: String = "") : Parcelable
