/*
 * Describes one group mapped by Gson from the group_* and post_count keys, and lets it travel
 * between Android components as a Parcelable, so writeToParcel and createFromParcel must keep the
 * same field order.
 */
package com.rennelin.data.group

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Group(
    @SerializedName("group_id") val id: String = "",
    @SerializedName("group_name") val name: String = "",
    @SerializedName("group_color") val color: String = "",
    @SerializedName("group_web_list") val webList: String = "",
    @SerializedName("group_sort") val sort: String = "",
    @SerializedName("post_count") val webCount: String = "",
    val checked: Boolean = false
): Parcelable {
    /**
     * Writes the six strings in constructor order, then checked as an int; createFromParcel reads
     * them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(color)
        dest.writeString(webList)
        dest.writeString(sort)
        dest.writeString(webCount)
        dest.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Group> {
        override fun createFromParcel(parcel: Parcel): Group {
            // Reads the fields in write order; each !! makes a null string in the parcel throw a
            // NullPointerException.
            return Group(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Group?> {
            return arrayOfNulls(size)
        }
    }
}
