/*
 * Holds a card record that Gson fills from snake_case JSON keys and that can pass between Android
 * components as a Parcelable. writeToParcel writes the eleven fields in constructor order.
 * CREATOR's createFromParcel reads them back in that same order, so the two methods must always
 * change together.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreditCard(@SerializedName("id") var id: String,
                      @SerializedName("country") var country: String,
                      @SerializedName("city") var city: String,
                      @SerializedName("postal_code") var postalCode: String,
                      @SerializedName("last_digits") var lastDigits: String,
                      @SerializedName("brand") var brand: String,
                      @SerializedName("expiration_month") var expirationMonth: Int,
                      @SerializedName("expiration_year") var expirationYear: Int,
                      @SerializedName("name") var name: String,
                      @SerializedName("security_code_check") var securityCodeCheck: Boolean,
                      @SerializedName("created") var created: String) : Parcelable {

    /**
     * This write order is the parcel layout, because the reader reads fields by position;
     * reordering or adding a field here without matching createFromParcel shifts every value after
     * it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(country)
        dest.writeString(city)
        dest.writeString(postalCode)
        dest.writeString(lastDigits)
        dest.writeString(brand)
        dest.writeInt(expirationMonth)
        dest.writeInt(expirationYear)
        dest.writeString(name)
        // True is written as 1 and false as 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (securityCodeCheck) 1 else 0) // Boolean to Int
        dest.writeString(created)
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCard> = object : Parcelable.Creator<CreditCard> {
            // Each string is asserted non-null with !!, so a parcel holding a null string throws
            // instead of building a card.
            override fun createFromParcel(parcel: Parcel): CreditCard {
                return CreditCard(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt() != 0, // Int to Boolean
                        parcel.readString()!!)
            }

            // Returns a null-filled array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<CreditCard?> {
                return arrayOfNulls(size)
            }
        }
    }

}
