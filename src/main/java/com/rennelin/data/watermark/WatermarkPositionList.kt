/*
 * Holds one entry of a watermark position list: an id, a title, an example image, an image URL and
 * a selection flag. Gson maps it from JSON keys, and Parcelable lets it travel inside a Parcel.
 * WatermarkCurrentResponse writes each entry inline with this writeToParcel and reads it back
 * through CREATOR.
 */
package com.rennelin.data.watermark

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WatermarkPositionList(
    @SerializedName("position_id")
    var id: String?,
    @SerializedName("position_title")
    var title: String? = "",
    @SerializedName("position_image_example")
    var imageExample: String? = "",
    @SerializedName("position_image_url")
    var imageURL: String? = "",
    @SerializedName("is_select")
    var isSelect: Boolean? = false
) : Parcelable {
    /**
     * Reads four strings in field order, then the presence marker for isSelect. This order must
     * match writeToParcel, because the enclosing list reads entries back to back with no
     * separators.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0){ null } else { parcel.readInt() != 0 }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(imageExample)
        parcel.writeString(imageURL)
        // Null is written as 0, true as 1,1 and false as 1,0.
        if (isSelect == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(if (isSelect!!) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WatermarkPositionList> {
        override fun createFromParcel(parcel: Parcel): WatermarkPositionList {
            return WatermarkPositionList(parcel)
        }

        override fun newArray(size: Int): Array<WatermarkPositionList?> {
            return arrayOfNulls(size)
        }
    }

}
