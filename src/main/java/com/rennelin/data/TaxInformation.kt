/*
 * Holds a member's tax details, such as identification, name, an address split into province,
 * district and sub-district ids and names, zipcode, phone and email, so Gson can fill them from
 * mem_* JSON keys. It is a Parcelable, so it can be passed between Android components.
 * writeToParcel writes the thirteen strings in declaration order, and Creator rebuilds the object
 * by reading them back by position. The static CREATOR field is where Android finds that reader.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable and defaults to an empty string. Sub-district is declared before
 * district, and both parcel methods follow this order rather than the geographic one.
 */
data class TaxInformation(
        @SerializedName("mem_tax_type")
        var taxType: String? = "",

        @SerializedName("mem_tax_id")
        var taxIndentification: String? = "",

        @SerializedName("mem_tax_name")
        var taxName: String? = "",

        @SerializedName("mem_tax_province_id")
        var taxProvinceID: String? = "",
        @SerializedName("mem_tax_province_name")
        var taxProvinceName: String? = "",

        @SerializedName("mem_tax_sub_district_id")
        var taxSubDistrictID: String? = "",
        @SerializedName("mem_tax_sub_district_name")
        var taxSubDistrictName: String? = "",

        @SerializedName("mem_tax_district_id")
        var taxDistrictID: String? = "",
        @SerializedName("mem_tax_district_name")
        var taxDistrictName: String? = "",

        @SerializedName("mem_tax_address")
        var taxAddress: String? = "",

        @SerializedName("mem_tax_zipcode")
        var taxZipcode: String? = "",

        @SerializedName("mem_tax_tel")
        var taxTel: String? = "",

        @SerializedName("mem_send_email")
        var taxEmail: String? = "") : Parcelable {

    /**
     * The order of these writes must match the constructor's parameter order, because
     * createFromParcel passes each readString result by position. Swapping two lines would
     * silently swap two values, since every field is a String.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(taxType)
        dest.writeString(taxIndentification)
        dest.writeString(taxName)
        dest.writeString(taxProvinceID)
        dest.writeString(taxProvinceName)
        dest.writeString(taxSubDistrictID)
        dest.writeString(taxSubDistrictName)
        dest.writeString(taxDistrictID)
        dest.writeString(taxDistrictName)
        dest.writeString(taxAddress)
        dest.writeString(taxZipcode)
        dest.writeString(taxTel)
        dest.writeString(taxEmail)
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TaxInformation> {
        override fun createFromParcel(parcel: Parcel): TaxInformation {
            return TaxInformation(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Returns an array of nulls that the framework fills itself.
         */
        override fun newArray(size: Int): Array<TaxInformation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxInformation> = Creator()
    }
}
