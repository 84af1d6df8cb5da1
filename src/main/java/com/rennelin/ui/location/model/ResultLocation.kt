/*
 * Holds a project and zone location record and implements Parcelable by hand, writing nullable
 * fields in a fixed order that the creator reads back.
 */
package com.rennelin.ui.location.model

import android.os.Parcel
import android.os.Parcelable

data class ResultLocation(
    val projectID: Int? = 0,
    val projectName: String? = "",
    val projectReady: String? = "",
    val zoneID: Int? = 0,
    val zoneName: String? = "",
    val isTypeLocation: Int? = null
) : Parcelable {

    // Nullable ints are written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: projectID 7 writes 1 then 7, while null writes only 0, so the reader consumes
        // either two ints or one.
        if (projectID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(projectID)
        }
        // writeString keeps null strings, so readString restores them as null rather than empty.
        dest.writeString(projectName)
        dest.writeString(projectReady)
        if (zoneID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(zoneID)
        }
        dest.writeString(zoneName)
        if (isTypeLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isTypeLocation)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultLocation> {
        /**
         * Kotlin evaluates arguments left to right, so the reads follow the exact field order of
         * writeToParcel; reordering either side would shift every later value.
         */
        override fun createFromParcel(parcel: Parcel): ResultLocation {
            return ResultLocation(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ResultLocation?> {
            return arrayOfNulls(size)
        }
    }
}
