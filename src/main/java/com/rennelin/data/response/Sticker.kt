/*
 * Maps a sticker's id and picture string from JSON and makes it Parcelable by hand.
 */
package com.rennelin.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Sticker(
    @SerializedName("sticker_id")
    var stickerId: String,
    @SerializedName("sticker_picture")
    var stickerPicture: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stickerId)
        parcel.writeString(stickerPicture)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Sticker> {
        override fun createFromParcel(parcel: Parcel): Sticker {
            // Reads the fields back in writeToParcel's order, id then picture; changing either
            // order swaps them, and a null string throws through !!.
            return Sticker(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Sticker?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sticker> = Creator()
    }
}
