/*
 * Holds one zone, filled by Gson from snake_case keys and passed as a Parcelable. A zone has an
 * optional id, a name, an icon string and coordinates kept as strings. writeToParcel and
 * createFromParcel share one field order: the flagged id, then four strings.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopicZone(
    @SerializedName("zone_id")
    val zoneID: Int? = 0,
    @SerializedName("zone_name")
    val zoneName: String? = "",
    @SerializedName("zone_icon")
    val zoneIcon: String? = null,
    @SerializedName("zone_latitude")
    val zoneLatitude: String? = null,
    @SerializedName("zone_longitude")
    val zoneLongitude: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TopicZone> {
        override fun createFromParcel(parcel: Parcel): TopicZone {
            // Reading the flag before the id keeps the stream aligned. For zone id 7 the parcel
            // holds 1 then 7, and the four strings follow in write order.
            return TopicZone(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TopicZone?> {
            // Returns an empty array of the requested size for the parcel code to fill.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 flag marks whether the nullable id follows
        if (zoneID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(zoneID)
        }
        parcel.writeString(zoneName)
        parcel.writeString(zoneIcon)
        parcel.writeString(zoneLatitude)
        parcel.writeString(zoneLongitude)
    }
}
