/*
 * Carries one top zone entry: id, name, views count, image URL and rank icon. Gson maps each field
 * from JSON by its serialized name, and the object is packed into a Parcel by hand. The values go
 * in by position with no names, so writeToParcel and createFromParcel must agree on order and type
 * at every step. Any field change has to be made in both.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MyStockInsightsTopZone(
    @SerializedName("insight_zone_id")
    val insightsZoneId: Int? = 0,

    @SerializedName("insight_zone_name")
    val insightsZoneName: String? = null,

    @SerializedName("insight_zone_views_count")
    val insightsZoneCount: Long? = 0,

    @SerializedName("insight_zone_image_url")
    val insightsZoneImageUrl: String? = null,

    @SerializedName("insight_zone_rank_icon")
    val insightsZoneRankIcon: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MyStockInsightsTopZone> {
        override fun createFromParcel(parcel: Parcel): MyStockInsightsTopZone {
            // Nullable numbers are preceded by a 0/1 presence flag
            return MyStockInsightsTopZone(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MyStockInsightsTopZone?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The local copy lets the null check smart-cast the id to Int before writeInt.
        val zoneId = insightsZoneId
        if (zoneId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(zoneId)
        }
        dest.writeString(insightsZoneName)
        val zoneCount = insightsZoneCount
        if (zoneCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A long is written here, so the reader must use readLong at this same position.
            dest.writeLong(zoneCount)
        }
        dest.writeString(insightsZoneImageUrl)
        dest.writeString(insightsZoneRankIcon)
    }
}
