/*
 * Holds one views metric for an overview insights card, read from JSON by Gson through the
 * insights_views_* keys and sent across Android components as a Parcelable. Every property is
 * nullable and defaults to null. Reading and writing go in one fixed order: two strings, the
 * up/down flag pair, then three strings. A mismatch between the two sides would shift every later
 * read.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OverviewInsightsViews (
    @SerializedName("insights_views_growth_icon")
    val insightsViewsGrowthIcon: String? =null,
    @SerializedName("insights_views_growth_percent")
    val insightsViewsGrowthPercent: String? =null,
    @SerializedName("insights_views_is_up")
    val insightsViewsIsUp: Boolean? =null,
    @SerializedName("insights_views_icon")
    val insightsViewsIcon: String? =null,
    @SerializedName("insights_views_title")
    val insightsViewsTitle: String? =null,
    @SerializedName("insights_views_count")
    val insightsViewsCount: String? =null
): Parcelable {
    // The nullable Boolean is stored as a presence flag followed by its value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * The flags argument is ignored, and nested values need no special handling because every
     * field is a string or a flagged primitive.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(insightsViewsGrowthIcon)
        parcel.writeString(insightsViewsGrowthPercent)
        // For example, a missing direction writes just 0, while a known one writes 1 followed by 1
        // for up or 0 for down.
        if (insightsViewsIsUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (insightsViewsIsUp) 1 else 0)
        }
        parcel.writeString(insightsViewsIcon)
        parcel.writeString(insightsViewsTitle)
        parcel.writeString(insightsViewsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is the factory that CREATOR exposes. newArray returns an all-null array that the
     * framework then fills.
     */
    class Creator : Parcelable.Creator<OverviewInsightsViews> {
        override fun createFromParcel(parcel: Parcel): OverviewInsightsViews {
            return OverviewInsightsViews(parcel)
        }

        override fun newArray(size: Int): Array<OverviewInsightsViews?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OverviewInsightsViews> = Creator()
    }

}
