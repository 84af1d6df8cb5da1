/*
 * Moves a property type's name, icon and follow flag between Android components by writing them to
 * a Parcel and reading them back.
 */
package com.rennelin.data.istock

import android.os.Parcel
import android.os.Parcelable

data class IStockFollowPropertyType(
    var name: String,
    var icon: Int,
    var isFollow: String
) : Parcelable {

    /**
     * Reads in the same order that writeToParcel writes: string, int, string. Changing one order
     * without the other mixes up the fields, and !! throws if a string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(icon)
        parcel.writeString(isFollow)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and newArray returns slots that are
     * all null.
     */
    companion object CREATOR : Parcelable.Creator<IStockFollowPropertyType> {
        override fun createFromParcel(parcel: Parcel): IStockFollowPropertyType {
            return IStockFollowPropertyType(parcel)
        }

        override fun newArray(size: Int): Array<IStockFollowPropertyType?> {
            return arrayOfNulls(size)
        }
    }
}
