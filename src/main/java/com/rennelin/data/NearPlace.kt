/*
 * Holds one nearby place, with its id, type id, name, distance and coordinates all kept as
 * strings, and moves it through an Android Parcel.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable

data class NearPlace(
        var id: String,
        var type_id: String,
        var name: String,
        var distance: String,
        var latitude: String,
        var longitude: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<NearPlace> {
        override fun createFromParcel(parcel: Parcel): NearPlace {
            // The six strings are read back in the order writeToParcel writes them, so swapping
            // either side would load latitude into distance without any error.
            return NearPlace(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NearPlace?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * NearPlaceParam calls this for each list element, so this layout is part of that class's
     * parcel format too.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type_id)
        dest.writeString(name)
        dest.writeString(distance)
        dest.writeString(latitude)
        dest.writeString(longitude)
    }
}
