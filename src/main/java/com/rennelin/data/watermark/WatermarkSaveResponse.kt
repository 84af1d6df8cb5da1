/*
 * Holds the result code, title and message returned by a save request, which Gson maps from JSON
 * keys. As a Parcelable it writes one int and then two strings, and reads them back in the same
 * order.
 */
package com.rennelin.data.watermark

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WatermarkSaveResponse(
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("result_title")
    var resultTitle: String?,
    @SerializedName("result_msg")
    var resultMsg: String?
) : Parcelable {
    /**
     * The order is the Int code first, then title, then message. Either string may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resultCode)
        parcel.writeString(resultTitle)
        parcel.writeString(resultMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcel machinery looks up this creator by name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<WatermarkSaveResponse> {
        override fun createFromParcel(parcel: Parcel): WatermarkSaveResponse {
            return WatermarkSaveResponse(parcel)
        }

        override fun newArray(size: Int): Array<WatermarkSaveResponse?> {
            return arrayOfNulls(size)
        }
    }

}
