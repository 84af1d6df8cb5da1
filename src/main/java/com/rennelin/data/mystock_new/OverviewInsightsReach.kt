/*
 * Holds one reach metric for an overview insights card. Gson fills it from JSON using the
 * serialized key names, and it is passed between Android components as a Parcelable. All six
 * properties are nullable and default to null. writeToParcel and the parcel constructor must
 * handle the same fields in the same order, so any added or reordered field has to change in both
 * places.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OverviewInsightsReach (
    @SerializedName("insights_reach_growth_icon")
    val insightsReachGrowthIcon: String? =null,
    @SerializedName("insights_reach_growth_percent")
    val insightsReachGrowthPercent: String? =null,
    @SerializedName("insights_reach_is_up")
    val insightsReachIsUp: Boolean? =null,
    @SerializedName("insights_reach_icon")
    val insightsReachIcon: String? =null,
    @SerializedName("insights_reach_title")
    val insightsReachTitle: String? =null,
    @SerializedName("insights_reach_count")
    val insightsReachCount: String? =null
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
     * The strings need no null check because writeString stores null itself. Only the Boolean
     * takes the extra flag int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(insightsReachGrowthIcon)
        parcel.writeString(insightsReachGrowthPercent)
        // For example, true is written as 1 then 1, false as 1 then 0, and null as a single 0 with
        // no second int.
        if (insightsReachIsUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (insightsReachIsUp) 1 else 0)
        }
        parcel.writeString(insightsReachIcon)
        parcel.writeString(insightsReachTitle)
        parcel.writeString(insightsReachCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OverviewInsightsReach> {
        override fun createFromParcel(parcel: Parcel): OverviewInsightsReach {
            return OverviewInsightsReach(parcel)
        }

        override fun newArray(size: Int): Array<OverviewInsightsReach?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OverviewInsightsReach> = Creator()
    }

}
