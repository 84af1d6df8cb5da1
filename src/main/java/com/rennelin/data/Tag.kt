/*
 * A typed string tag with an optional icon resource, copied through a Parcel field by field, where
 * the icon uses the marker scheme below.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable

data class Tag(var typeId: Int,var data:String,var icon:Int?):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(typeId)
        parcel.writeString(data)
        // A 0/1 marker precedes the nullable icon value
        val icon = this.icon
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            return Tag(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }
}
