/*
 * Models a coin package that Gson reads from JSON through the package_* keys, and makes it
 * Parcelable so it can move between Android components. writeToParcel and Creator.createFromParcel
 * are a matched pair, so both must handle the ten strings in the same order.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CoinPackage(@SerializedName("package_id")var id : String,
                       @SerializedName("package_coin")var amount: String,
                       @SerializedName("package_price")var price: String,
                       @SerializedName("package_comment")var description: String,
                       @SerializedName("package_sub_comment")var subDescription: String,
                       @SerializedName("package_bonus")var bonus: String,
                       @SerializedName("package_bonus_percent")var bonusPercent: String,
                       @SerializedName("package_price_vat")var vatPrice: String,
                       @SerializedName("package_price_total")var totalPrice: String,
                       @SerializedName("package_cover")var packageCover: String = ""
                       ): Parcelable {
    class Creator : Parcelable.Creator<CoinPackage> {
        override fun createFromParcel(parcel: Parcel): CoinPackage {
            // Reads the fields in the exact order writeToParcel wrote them. A null read back
            // becomes an empty string, so a null field does not survive a round trip.
            return CoinPackage(parcel.readString() ?: "", parcel.readString() ?: "",parcel.readString() ?: "",parcel.readString() ?: "",parcel.readString() ?: "",parcel.readString() ?: "",parcel.readString() ?: "",parcel.readString() ?: "",parcel.readString() ?: "",parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<CoinPackage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoinPackage> = Creator()
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(amount)
        dest.writeString(price)
        dest.writeString(description)
        dest.writeString(subDescription)
        dest.writeString(bonus)
        dest.writeString(bonusPercent)
        dest.writeString(vatPrice)
        dest.writeString(totalPrice)
        dest.writeString(packageCover)
    }
}
