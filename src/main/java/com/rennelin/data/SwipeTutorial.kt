/*
 * A data class for one tutorial step (its step text, detail and image resource id), made
 * parcelable by hand.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable

data class SwipeTutorial(var step: String, var detail: String, var imageResource: Int) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(step)
        parcel.writeString(detail)
        parcel.writeInt(imageResource)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SwipeTutorial> {
        /**
         * Reads two strings and then the int, in the order writeToParcel wrote them; the !! only
         * meets readString's nullable return type, since both fields are non-null when written.
         */
        override fun createFromParcel(parcel: Parcel): SwipeTutorial {
            return SwipeTutorial(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SwipeTutorial?> {
            return arrayOfNulls(size)
        }
    }
}
