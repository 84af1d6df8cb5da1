/*
 * One day-of-week entry from the boost JSON: an id, display text, a color string and a list of
 * time strings, parcelled in the same order the constructor reads them back. The nullable id is
 * stored as a 0/1 flag followed by its value, because Parcel.writeInt takes only a non-null Int.
 */
package com.rennelin.data.boost

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BoostDayOfWeekItem(
        @SerializedName("day_of_week")
        var id: Int? = null,
        @SerializedName("text")
        var title: String? = "",
        @SerializedName("color")
        var color: String? = null,
        @SerializedName("times")
        var times: ArrayList<String>? = ArrayList()
) : Parcelable {
    /**
     * Reads the id flag and value, then title, color and times. A null times list written by
     * writeStringList comes back as null.
     */
    constructor(parcel: Parcel) : this(
    parcel.readInt().let { isNotNull  ->
        if (isNotNull == 0)
            null
        else
            parcel.readInt()
    },
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
    )

    override fun writeToParcel(parcel: Parcel,
                               flags: Int)
    {
        parcel.run {
            // this@BoostDayOfWeekItem is needed inside parcel.run, where the receiver is the
            // Parcel and not this item.
            if (this@BoostDayOfWeekItem.id == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(this@BoostDayOfWeekItem.id!!)
            }
        }
        parcel.writeString(title)
        parcel.writeString(color)
        parcel.writeStringList(times)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoostDayOfWeekItem> {
        override fun createFromParcel(parcel: Parcel): BoostDayOfWeekItem {
            return BoostDayOfWeekItem(parcel)
        }

        override fun newArray(size: Int): Array<BoostDayOfWeekItem?> {
            return arrayOfNulls(size)
        }
    }
}
