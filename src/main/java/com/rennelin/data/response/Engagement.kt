/*
 * Holds an engagement entry's icon, title, time and unit strings, filled from JSON, where the key
 * time_text feeds unit, and passed between Android components as a Parcelable. writeToParcel and
 * Creator must keep the same order of the four strings.
 */
package com.rennelin.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Engagement (@SerializedName("icon") var icon: String,
                       @SerializedName("title") var title: String,
                       @SerializedName("time") var time: String,
                       @SerializedName("time_text") var unit: String): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(time)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Engagement> {
        override fun createFromParcel(parcel: Parcel): Engagement {
            // Reads the strings back in the order writeToParcel wrote them; each !! throws if a
            // read string is null.
            return Engagement(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Engagement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Engagement> = Creator()
    }
}
