/*
 * Carries a topic's clicked, viewed and click-rate figures as nullable strings mapped by Gson from
 * JSON, and parcels them so they can be passed between Android components.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopicInsight(
    @SerializedName(
        value = "insight_clicked")
    val insightClicked: String? = null,
    @SerializedName(
        value = "insight_viewed")
    val insightViewed: String? = null,
    @SerializedName(
        value = "insight_click_rate")
    val insightClickRate: String? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(insightClicked)
    parcel.writeString(insightViewed)
    parcel.writeString(insightClickRate)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<TopicInsight> {
    override fun createFromParcel(parcel: Parcel): TopicInsight {
      // The three strings are read in the order writeToParcel writes them, so swapping two reads
      // would silently swap their values.
      return TopicInsight(
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<TopicInsight?> {
      return arrayOfNulls(size)
    }
  }
}
