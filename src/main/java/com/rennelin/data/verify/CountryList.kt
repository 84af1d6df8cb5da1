/*
 * Holds one country entry that Gson maps from JSON keys, and lets it be passed between Android
 * components as a Parcelable. writeToParcel writes three strings and then the flagged boolean.
 * CREATOR.createFromParcel must read them back in exactly that order.
 */
package com.rennelin.data.verify

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CountryList (
        @SerializedName("country_name")
        var countryName: String?=null,
        @SerializedName("country_code")
        var countryCode: String?=null,
        @SerializedName("country_icon")
        var countryIcon: String?=null,
        @SerializedName("is_selected")
        var isSelected: Boolean? = false
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryName)
        dest.writeString(countryCode)
        dest.writeString(countryIcon)
        // Nullable value: presence flag first, then the value itself
        val isSelected = this.isSelected
        if (isSelected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The boolean is stored as an int, so isSelected = false writes 1 then 0, and true
            // writes 1 then 1.
            dest.writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryList> {
        override fun createFromParcel(parcel: Parcel): CountryList {
            // The presence int decides whether a second int is read, so a null isSelected comes
            // back as null, not false.
            return CountryList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 })
        }

        override fun newArray(size: Int): Array<CountryList?> {
            return arrayOfNulls(size)
        }
    }

}
