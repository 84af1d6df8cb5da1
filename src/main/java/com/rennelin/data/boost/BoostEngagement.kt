package com.rennelin.data.boost

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The reach a credit amount buys: a per-day figure with its title and icon, a level with its icon,
 * and a colour ("#rrggbb") for both. Parceled by hand; writeToParcel and the Parcel constructor
 * keep the same order.
 */
data class BoostEngagement(
    @SerializedName("perday_title")
    var perdayTitle: String? = null,
    @SerializedName("perday")
    var perday: String? = null,
    @SerializedName("perday_icon")
    var perdayIcon: String? = null,
    @SerializedName("level")
    var level: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("color")
    var color: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(perdayTitle)
        parcel.writeString(perday)
        parcel.writeString(perdayIcon)
        parcel.writeString(level)
        parcel.writeString(icon)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoostEngagement> {
        override fun createFromParcel(parcel: Parcel): BoostEngagement {
            return BoostEngagement(parcel)
        }

        override fun newArray(size: Int): Array<BoostEngagement?> {
            return arrayOfNulls(size)
        }
    }
}
