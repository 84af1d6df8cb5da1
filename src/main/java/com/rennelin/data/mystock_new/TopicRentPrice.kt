/*
 * Carries one rent price entry: a type code, a title and two optional Long amounts. Gson fills it
 * from JSON, and it is sent between components as a Parcelable. writeToParcel emits three
 * flag-guarded numbers around one string, and createFromParcel must read them back in exactly that
 * order.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopicRentPrice(
    @SerializedName("rent_price_type")
    val rentPriceType: Int? = 0,
    @SerializedName("rent_price_title")
    val rentPriceTitle: String? = "",
    @SerializedName("rent_full_price")
    val rentFullPrice: Long? = null,
    @SerializedName("rent_price")
    val rentPrice: Long? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TopicRentPrice> {
        override fun createFromParcel(parcel: Parcel): TopicRentPrice {
            // Each flag is read before its value. A null full price with a rent price of 500
            // arrives as 0, then 1, 500. A flag read out of step would shift every later field.
            return TopicRentPrice(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TopicRentPrice?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number is preceded by a 0/1 presence flag
        if (rentPriceType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rentPriceType)
        }
        parcel.writeString(rentPriceTitle)
        if (rentFullPrice == null) {
            // A null amount writes only the flag, with no placeholder Long after it.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(rentFullPrice)
        }
        if (rentPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(rentPrice)
        }
    }
}
