/*
 * Holds one reason record from Gson plus two client-side fields, otherReason and isSelected, which
 * have no JSON key and default to empty and false. writeToParcel and Creator.createFromParcel move
 * the five values in the same order.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Reason(
    @SerializedName("reason_id")
    var id: String,
    @SerializedName("reason_name")
    var name: String,
    @SerializedName("reason_type")
    var typeId: String,
    var otherReason: String = "",
    var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(typeId)
        parcel.writeString(otherReason)
        // The boolean is sent as 1 or 0; reading treats any non-zero int as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Reason> {
        override fun createFromParcel(parcel: Parcel): Reason {
            // Arguments follow the write order: id, name, typeId, otherReason, then the selected
            // flag.
            return Reason(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Reason?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reason> = Creator()
    }
}
