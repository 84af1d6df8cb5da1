/*
 * Parcelize makes this chosen location Parcelable, so it can travel in Intents or Bundles.
 */
package com.rennelin.data.stock

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockSelectLocation(
    var id: String,
    var name: String,
    var locationType: String,
    var other_type: String
) : Parcelable
