/*
 * Lets a boost credit option pass between Android components as a Parcel. writeToParcel writes the
 * fields in a fixed order. The secondary constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.rennelin.data.boost

import android.os.Parcel
import android.os.Parcelable

data class BoostCreditModel(
    var id: Int = 0,
    var value: String = "",
    var description: String? = null,
    var guide: Boolean? = false,
    var accessStatus: Int? = null
) : Parcelable {
    // Nullable values are preceded by a 0/1 flag telling whether a value follows.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt()

        ) {
    }

    /**
     * The write order must match the constructor's reads exactly, or every later field is read
     * from the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(value)
        dest.writeString(description)
        if (guide == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // True is written as 1 and false as 0; the constructor restores it by testing for !=
            // 0.
            dest.writeInt(if (guide == true) 1 else 0)
        }

        if (accessStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(accessStatus ?: 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoostCreditModel> {
        override fun createFromParcel(parcel: Parcel): BoostCreditModel {
            return BoostCreditModel(parcel)
        }

        override fun newArray(size: Int): Array<BoostCreditModel?> {
            // Each slot starts as null, and the caller fills it.
            return arrayOfNulls(size)
        }
    }

}
