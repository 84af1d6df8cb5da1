/*
 * Wraps an optional TaxInformation under the "information" JSON key and makes it parcelable. The
 * writer emits a presence flag and then the nested fields. The reader checks that flag before
 * handing off to TaxInformation.CREATOR.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TaxUser(
        @SerializedName("information")
        var information: TaxInformation? = TaxInformation()) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the information follows
        val information = this.information
        if (information == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            information.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TaxUser> {
        override fun createFromParcel(parcel: Parcel): TaxUser {
            // Reading the flag first means TaxInformation's reader starts at its first string. A 0
            // gives null, and any other value reads the nested object.
            return TaxUser(if (parcel.readInt() == 0) null else TaxInformation.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<TaxUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxUser> = Creator()
    }
}
