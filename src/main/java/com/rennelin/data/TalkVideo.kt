/*
 * Video details that Gson fills from the web_video, web_video_capture and web_video_duration keys,
 * copied through a Parcel as three strings in a fixed order.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TalkVideo(
    @SerializedName(value = "web_video") var url: String,
    @SerializedName(value = "web_video_capture") var cover: String,
    @SerializedName(value = "web_video_duration") var duration: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(cover)
        parcel.writeString(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TalkVideo> {
        override fun createFromParcel(parcel: Parcel): TalkVideo {
            // Reads url, cover and duration in the order writeToParcel writes them, so changing
            // the order on one side alone swaps the fields without any error.
            return TalkVideo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TalkVideo?> {
            return arrayOfNulls(size)
        }
    }
}
