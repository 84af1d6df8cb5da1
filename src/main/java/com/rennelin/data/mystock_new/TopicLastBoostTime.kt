/*
 * Pairs a topic's last boost time as text with its UTC value as a Long, mapped by Gson and passed
 * between Android components as a Parcelable.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopicLastBoostTime(
    @SerializedName(
        value = "last_boost_time")
    var lastBoostTime: String? = "",
    @SerializedName(
        value = "last_boost_time_utc")
    val lastBoostTimeUTC: Long? = 0
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The string is written ahead of the marker, so createFromParcel must read it before the
    // marker int.
    parcel.writeString(lastBoostTime)
    // A 0/1 marker precedes the nullable timestamp
    if (lastBoostTimeUTC == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(lastBoostTimeUTC)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<TopicLastBoostTime> {
    override fun createFromParcel(parcel: Parcel): TopicLastBoostTime {
      // A marker of 0 yields a null timestamp, and any other marker reads the following Long.
      return TopicLastBoostTime(
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readLong()
      )
    }

    override fun newArray(size: Int): Array<TopicLastBoostTime?> {
      return arrayOfNulls(size)
    }
  }
}
