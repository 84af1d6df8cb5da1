/*
 * Describes a topic's status as an optional type code with a title and subtitle, mapped from JSON
 * by Gson and passed as a Parcelable. Writing puts the flagged type first and then both strings,
 * and reading must take them in that order.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopicStatus(
    @SerializedName("topic_status_type")
    val topicStatusType: Int? = 0,
    @SerializedName("topic_status_title")
    val topicStatusTitle: String? = "",
    @SerializedName("topic_status_sub_title")
    val topicStatusSubTitle: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TopicStatus> {
        override fun createFromParcel(parcel: Parcel): TopicStatus {
            // A null type read back stays null here rather than taking the constructor default of
            // 0, because the value is passed explicitly.
            return TopicStatus(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TopicStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 flag marks whether the nullable type follows
        if (topicStatusType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topicStatusType)
        }
        parcel.writeString(topicStatusTitle)
        parcel.writeString(topicStatusSubTitle)
    }
}
