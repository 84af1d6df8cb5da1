/*
 * Carries a stock type (id, optional icon resource, name and selection flag) through an Android
 * Parcel, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable

data class MyStockType (
        var id: String,
        var iconResource: Int?,
        var name: String,
        var isSelected: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MyStockType> {
        override fun createFromParcel(parcel: Parcel): MyStockType {
            return MyStockType(
                    parcel.readString()!!,
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MyStockType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The inner writeInt(1) runs before the outer call, so an icon of 5 is written as 1 then 5
        // and null as a lone 0; createFromParcel reads that flag first.
        dest.writeInt(if(iconResource == null) 0 else { dest.writeInt(1); iconResource!! })
        dest.writeString(name)
        dest.writeInt(if(isSelected) 1 else 0)
    }
}
