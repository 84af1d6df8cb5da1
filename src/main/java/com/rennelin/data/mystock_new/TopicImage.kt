/*
 * Holds one topic image's type, name, caption, image URL, link URL and thumbnail URL, mapped by
 * Gson from snake_case JSON keys and passed between Android components as a Parcelable.
 * writeToParcel and createFromParcel must handle the fields in the same order, so adding or
 * reordering a field means changing both.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopicImage(
    @SerializedName("topic_image_type")
    val topicImageType: Int? = 0,
    @SerializedName(value = "topic_image_name")
    val topicImageName: String? = null,
    @SerializedName(value = "topic_image_caption")
    val topicImageCaption: String? = null,
    @SerializedName(value = "topic_image_url")
    val topicImageURL: String? = null,
    @SerializedName(value = "topic_link_url")
    val topicLinkURL: String? = null,
    @SerializedName(value = "topic_image_thumbnail_url")
    val topicImageThumbnailURL: String? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A 0/1 marker precedes the nullable type value
    if (topicImageType == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(topicImageType)
    }
    // Strings follow the type in declaration order, and writeString accepts null, so they need no
    // marker.
    parcel.writeString(topicImageName)
    parcel.writeString(topicImageCaption)
    parcel.writeString(topicImageURL)
    parcel.writeString(topicLinkURL)
    parcel.writeString(topicImageThumbnailURL)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<TopicImage> {
    override fun createFromParcel(parcel: Parcel): TopicImage {
      // Reads back in write order: 1 then 5 restores type 5, while a lone 0 restores null and
      // consumes no second int.
      return TopicImage(
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<TopicImage?> {
      return arrayOfNulls(size)
    }
  }
}
