/*
 * Holds a JSON result that Gson maps by its serialized keys: a result code, title and message,
 * session and usage values, member watermark texts, and a list of watermark positions. It
 * implements Parcelable so it can be written to and rebuilt from an Android Parcel. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. Nullable Int,
 * Boolean and list fields carry an extra 0/1 presence marker first, while strings rely on Parcel's
 * own null handling.
 */
package com.rennelin.data.watermark

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WatermarkCurrentResponse(
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("result_title")
    var resultTitle: String?,
    @SerializedName("result_msg")
    var resultMsg: String?,
    @SerializedName("session_expire")
    var sessionExpire: Int? = 0,
    @SerializedName("can_use")
    var canUse: Int? = 0,
    @SerializedName("module")
    var module: String? = "",
    @SerializedName("mem_watermark_status")
    var memWatermarkStatus: Boolean? = null,
    @SerializedName("mem_watermark_text1")
    var memWatermarkText1: String? = "",
    @SerializedName("mem_watermark_text2")
    var memWatermarkText2: String? = "",
    @SerializedName("position_list")
    var positionList: ArrayList<WatermarkPositionList>? = null
) : Parcelable {
    /**
     * Mirrors writeToParcel field by field, so any change to one side must be made on the other. A
     * null sessionExpire is written as 0 and read back as null, while 5 is written as 1 then 5 and
     * read back as 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0){ null } else { parcel.readInt() },
        if (parcel.readInt() == 0){ null } else { parcel.readInt() },
        parcel.readString(),
        if (parcel.readInt() == 0){ null } else { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0){ null } else { arrayListOf<WatermarkPositionList>().apply { repeat(parcel.readInt()) { add(WatermarkPositionList.CREATOR.createFromParcel(parcel)) } } }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resultCode)
        parcel.writeString(resultTitle)
        parcel.writeString(resultMsg)
        if (sessionExpire == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(sessionExpire!!) }
        if (canUse == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(canUse!!) }
        parcel.writeString(module)
        // The Boolean becomes two ints: null gives 0, true gives 1,1 and false gives 1,0.
        if (memWatermarkStatus == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(if (memWatermarkStatus!!) 1 else 0) }
        parcel.writeString(memWatermarkText1)
        parcel.writeString(memWatermarkText2)
        // Each element is written inline through its own writeToParcel, after the marker and size.
        // An empty list writes 1,0 and comes back as an empty list, not null.
        if (positionList == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(positionList!!.size); positionList!!.forEach { it.writeToParcel(parcel, flags) } }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel reads this creator by name to rebuild instances and typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<WatermarkCurrentResponse> {
        override fun createFromParcel(parcel: Parcel): WatermarkCurrentResponse {
            return WatermarkCurrentResponse(parcel)
        }

        override fun newArray(size: Int): Array<WatermarkCurrentResponse?> {
            return arrayOfNulls(size)
        }
    }

}
