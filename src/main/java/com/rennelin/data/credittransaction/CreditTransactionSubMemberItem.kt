/*
 * Holds one selectable sub-member entry (name, value, icon int, selection flag) and sends it
 * through Android Parcels. writeToParcel and the Parcel constructor are a pair, so both must
 * handle the four fields in the same order.
 */
package com.rennelin.data.credittransaction

import android.os.Parcel
import android.os.Parcelable

data class CreditTransactionSubMemberItem(
    var name: String,
    var value: String,
    var icon: Int,
    var isSelected: Boolean = false
) : Parcelable
{
    companion object CREATOR : Parcelable.Creator<CreditTransactionSubMemberItem> {
        override fun createFromParcel(parcel: Parcel): CreditTransactionSubMemberItem {
            return CreditTransactionSubMemberItem(parcel)
        }

        override fun newArray(size: Int): Array<CreditTransactionSubMemberItem?> {
            return arrayOfNulls(size)
        }
    }

    // Reads the fields back in the order writeToParcel wrote them. Any nonzero int turns back into
    // true for isSelected.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeInt(icon)
        // The Boolean is stored as 1 or 0 because it is written as an int.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
