/*
 * Describes one notification entry of the overview, read from JSON by Gson via the notification_*
 * keys and carried between Android components as a Parcelable. The type defaults to 0 when the
 * object is built in code, but a parcel whose presence flag is 0 yields null rather than 0. The
 * write and read sides must list the four fields in the same order.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OverviewNotification (
    @SerializedName("notification_type")
    val overviewNotificationType: Int? =0,
    @SerializedName("notification_color")
    val overviewNotificationColor: String? =null,
    @SerializedName("notification_icon")
    val overviewNotificationIcon: String? =null,
    @SerializedName("notification_title")
    val overviewNotificationTitle: String? =null
): Parcelable {
    // The nullable Int is stored as a presence flag followed by its value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a type of 3 is written as 1 then 3, while null is written as a lone 0,
        // which the parcel constructor reads back as null.
        if (overviewNotificationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(overviewNotificationType)
        }
        parcel.writeString(overviewNotificationColor)
        parcel.writeString(overviewNotificationIcon)
        parcel.writeString(overviewNotificationTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OverviewNotification> {
        override fun createFromParcel(parcel: Parcel): OverviewNotification {
            return OverviewNotification(parcel)
        }

        override fun newArray(size: Int): Array<OverviewNotification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OverviewNotification> = Creator()
    }

}
