/*
 * Carries a filter option whose fields may all be null and sends it through Parcels. writeToParcel
 * puts a 0/1 presence flag before id and before isSelected, and the Parcel constructor reads those
 * flags back in the same order.
 */
package com.rennelin.data.filter

import android.os.Parcel
import android.os.Parcelable

data class FilterItemModel(
    var id: Int?,
    var name: String?,
    var icon: String? = "",
    var isSelected: Boolean? = false
) : Parcelable

{
    companion object CREATOR : Parcelable.Creator<FilterItemModel> {
        override fun createFromParcel(parcel: Parcel): FilterItemModel {
            return FilterItemModel(parcel)
        }

        override fun newArray(size: Int): Array<FilterItemModel?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property into a local val lets Kotlin smart-cast it to Int after the null
        // check, which it cannot do on a mutable property.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(icon)
        val isSelected = this.isSelected
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, isSelected = false writes 1 then 0, and that reads back as false, not
            // null.
            parcel.writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
