/*
 * Describes a topic post type by id, title, icon and colour, mapped by Gson from JSON and made
 * Parcelable for passing between components. Fields are written and read in one fixed order, with
 * the nullable id guarded by a presence marker.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopicPostType(
    @SerializedName(value = "topic_post_type_id")
    val topicPostTypeId: Int? = 0,
    @SerializedName(value = "topic_post_type_title")
    val topicPostTypeTitle: String? = null,
    @SerializedName(value = "topic_post_type_icon")
    val topicPostTypeIcon: String? = null,
    @SerializedName(value = "topic_post_type_color")
    val topicPostTypeColor: String? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A 0/1 marker precedes the nullable id
    if (topicPostTypeId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(topicPostTypeId)
    }
    // Title, icon and colour follow the id in declaration order, and nulls pass through
    // writeString.
    parcel.writeString(topicPostTypeTitle)
    parcel.writeString(topicPostTypeIcon)
    parcel.writeString(topicPostTypeColor)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<TopicPostType> {
    override fun createFromParcel(parcel: Parcel): TopicPostType {
      // A written 1 then 3 restores id 3, while a written 0 restores null with no id int consumed.
      return TopicPostType(
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<TopicPostType?> {
      return arrayOfNulls(size)
    }
  }
}
