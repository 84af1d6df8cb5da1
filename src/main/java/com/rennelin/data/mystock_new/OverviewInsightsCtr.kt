/*
 * Holds the click-through-rate card values from JSON and parcels them as six values in a fixed
 * order. Five are nullable strings handled by writeString and readString, and one nullable Boolean
 * needs its own presence flag. Reader and writer must keep the same order.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OverviewInsightsCtr(


    @field:SerializedName("insights_ctr_growth_icon")
    val insightsCtrGrowthIcon: String? = null,

    @field:SerializedName("insights_ctr_growth_percent")
    val insightsCtrGrowthPercent: String? = null,

    @field:SerializedName("insights_ctr_is_up")
    val insightsCtrIsUp: Boolean? = null,

    @field:SerializedName("insights_ctr_icon")
    val insightsCtrIcon: String? = null,

    @field:SerializedName("insights_ctr_title")
    val insightsCtrTitle: String? = null,

    @field:SerializedName("insights_ctr_count")
    val insightsCtrCount: String? = null
):Parcelable{
    companion object CREATOR : Parcelable.Creator<OverviewInsightsCtr> {
        override fun createFromParcel(parcel: Parcel): OverviewInsightsCtr {
            return OverviewInsightsCtr(
                parcel.readString(),
                parcel.readString(),
                // presence flag followed by the boolean value
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OverviewInsightsCtr?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(insightsCtrGrowthIcon)
        dest.writeString(insightsCtrGrowthPercent)
        // The inner writeInt(1) runs while the argument is being evaluated, so it lands before the
        // outer write. True gives 1 then 1, false gives 1 then 0, and null gives only 0, which is
        // the layout createFromParcel expects.
        dest.writeInt(if (insightsCtrIsUp == null) 0 else {
            dest.writeInt(1)
            if (insightsCtrIsUp) 1 else 0
        })
        dest.writeString(insightsCtrIcon)
        dest.writeString(insightsCtrTitle)
        dest.writeString(insightsCtrCount)
    }

    override fun describeContents()= 0

}
