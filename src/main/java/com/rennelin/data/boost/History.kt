/*
 * Gson fills the five values from snake_case keys. Each is a nullable String that defaults to
 * null, so a key missing from the JSON leaves null. The hand-written Parcel constructor and
 * writeToParcel carry the object between screens.
 */
package com.rennelin.data.boost

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One earlier automated boost: when it started, its period, the credit set and the credit
 * actually paid. Parceled by hand in field order.
 */
data class History(
    @SerializedName("start_date")
    var startDate: String? = null,
    @SerializedName("display_name")
    var displayName: String? = null,
    @SerializedName("period_date")
    var periodDate: String? = null,
    @SerializedName("credit")
    var credit: String? = null,
    @SerializedName("actually_paid")
    var actuallyPaid: String? = null
) : Parcelable {

    /**
     * Reads five strings back in the exact order writeToParcel wrote them. If only one side
     * changes, values land in the wrong fields with no error raised. A null written by writeString
     * reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * flags is unused because every field is written as a plain string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startDate)
        parcel.writeString(displayName)
        parcel.writeString(periodDate)
        parcel.writeString(credit)
        parcel.writeString(actuallyPaid)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds a History from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<History> {
        override fun createFromParcel(parcel: Parcel): History {
            return History(parcel)
        }

        /**
         * Returns an array of nulls that the framework fills one element at a time.
         */
        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
    }
}
