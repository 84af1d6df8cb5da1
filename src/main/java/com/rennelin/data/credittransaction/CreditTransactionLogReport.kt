/*
 * Holds one transaction log entry as five nullable strings that Gson fills from JSON and
 * Parcelable lets Android pass between components. The parcel holds bare values with no keys, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.rennelin.data.credittransaction

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreditTransactionLogReport (
    @SerializedName("transaction_icon") var icon: String?,
    @SerializedName("transaction_title") var title: String?,
    @SerializedName("transaction_sub_title") var subTitle: String?,
    @SerializedName("transaction_credit") var credit: String?,
    @SerializedName("transaction_symbol") var symbol: String?
): Parcelable {

    /**
     * No file descriptors are held, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and a null is written too, so it comes back as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(credit)
        parcel.writeString(symbol)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<CreditTransactionLogReport> {
        /**
         * Reads the five strings in the order writeToParcel wrote them; swapping any two reads
         * would silently move values between fields.
         */
        override fun createFromParcel(parcel: Parcel): CreditTransactionLogReport {
            return CreditTransactionLogReport(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<CreditTransactionLogReport?> {
            return arrayOfNulls(size)
        }
    }
}
