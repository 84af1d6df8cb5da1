/*
 * Holds an insight period's title and its optional list of options. Gson maps them from JSON by
 * their serialized names, and the object is flattened into a Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must move in lockstep: first the title string, then a presence flag,
 * then the size and each option in turn. Each option is written by its own writeToParcel and read
 * back through its parcelable creator.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class MyStockInsightsPeriod(
    @SerializedName("insight_period_title")
    val insightsPeriodTitle: String? = null,

    @SerializedName("insight_period_option")
    val insightsPeriodOption: ArrayList<InsightsPeriodOption>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MyStockInsightsPeriod> {
        override fun createFromParcel(parcel: Parcel): MyStockInsightsPeriod {
            val title = parcel.readString()
            // A leading 0 marks a null list, otherwise the size and the items follow
            val options: ArrayList<InsightsPeriodOption>?
            if (parcel.readInt() == 0) {
                options = null
            } else {
                val size = parcel.readInt()
                // When the flag is 1 and the size is 0, the list comes back empty rather than
                // null, so an empty list and a missing list stay distinct.
                options = ArrayList(size)
                for (i in 0 until size) {
                    options.add(parcelableCreator<InsightsPeriodOption>().createFromParcel(parcel))
                }
            }
            return MyStockInsightsPeriod(title, options)
        }

        override fun newArray(size: Int): Array<MyStockInsightsPeriod?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(insightsPeriodTitle)
        val options = insightsPeriodOption
        if (options == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(options.size)
            for (option in options) {
                // Options are written with no class marker, so the reader must use the same option
                // type at the same position.
                option.writeToParcel(dest, flags)
            }
        }
    }
}
