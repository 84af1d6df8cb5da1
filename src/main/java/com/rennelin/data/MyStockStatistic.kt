/*
 * Carries one statistics row (date, full date, views, clicks and boost) that Gson maps from JSON
 * and that passes between Android components as a Parcelable. The @Expose annotations matter only
 * when Gson filters on exposure. Every value is a nullable string, so writeToParcel and
 * createFromParcel copy the values in the same fixed order, and null values stay null.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MyStockStatistic (

    @Expose
    @SerializedName("date")
    var date: String? = "",

    @Expose
    @SerializedName("full_date")
    var fullDate: String? = "",

    @Expose
    @SerializedName("views")
    var views: String? = "",

    @Expose
    @SerializedName("clicks")
    var clicks: String? = "",

    @Expose
    @SerializedName("boost")
    var boost: String? = ""

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(fullDate)
        parcel.writeString(views)
        parcel.writeString(clicks)
        parcel.writeString(boost)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyStockStatistic> {
        override fun createFromParcel(parcel: Parcel): MyStockStatistic {
            // Positional arguments rely on the write order in writeToParcel.
            return MyStockStatistic(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MyStockStatistic?> {
            return arrayOfNulls(size)
        }
    }
}
