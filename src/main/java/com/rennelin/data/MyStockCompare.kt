/*
 * Holds one record of click and view figures with their dates for two days, plus percentage and
 * symbol strings and a compare flag, filled by Gson from the snake_case keys named in each
 * SerializedName. As a Parcelable it round-trips through a Parcel: writeToParcel emits the fields
 * in constructor order and CREATOR reads them back in that same order.
 */
package com.rennelin.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class MyStockCompare(
    @SerializedName("click_percentage")
    var clickPercentage: String,
    @SerializedName("click_symbol")
    var clickSymbol: String,
    @SerializedName("compare")
    var compare: Boolean,
    @SerializedName("day1_click")
    var day1Click: String,
    @SerializedName("day1_date")
    var day1Date: String,
    @SerializedName("day1_view")
    var day1View: String,
    @SerializedName("day2_click")
    var day2Click: String,
    @SerializedName("day2_date")
    var day2Date: String,
    @SerializedName("day2_view")
    var day2View: String,
    @SerializedName("view_percentage")
    var viewPercentage: String,
    @SerializedName("view_symbol")
    var viewSymbol: String,
): Parcelable {
    /**
     * Returns 0 because none of the written fields carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clickPercentage)
        dest.writeString(clickSymbol)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and createFromParcel treats
        // any nonzero value as true.
        dest.writeInt(if (compare) 1 else 0)
        dest.writeString(day1Click)
        dest.writeString(day1Date)
        dest.writeString(day1View)
        dest.writeString(day2Click)
        dest.writeString(day2Date)
        dest.writeString(day2View)
        dest.writeString(viewPercentage)
        dest.writeString(viewSymbol)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MyStockCompare> = object : Parcelable.Creator<MyStockCompare> {
            override fun createFromParcel(`in`: Parcel): MyStockCompare {
                // The positional reads must mirror the write sequence exactly, since a Parcel
                // holds no field names. Each string is asserted non-null to fit the non-null
                // constructor parameters.
                return MyStockCompare(`in`.readString()!!, `in`.readString()!!, `in`.readInt() != 0, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!)
            }
            override fun newArray(size: Int): Array<MyStockCompare?> {
                // Gives an array of the requested size with every slot null.
                return arrayOfNulls(size)
            }
        }
    }
}
