/*
 * Wraps a result code, message and OverviewInsights payload read from the "mystock_insights" key,
 * and parcels them in the order code, message, insights. The nested insights object writes its own
 * fields into the same parcel right after its flag. It is read back through
 * OverviewInsights.CREATOR, so the two classes' layouts must stay in step.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MyStockOverViewInsightResponse(
    @SerializedName(value = "result_code")
    val resultCode: Int? = 0,
    @SerializedName(value = "result_msg")
    val resultMsg: String? = null,
    @SerializedName(value = "mystock_insights")
    val overviewInsights: OverviewInsights? = null
) : Parcelable {

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val code = resultCode
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(resultMsg)
        val insights = overviewInsights
        if (insights == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object appends its fields with no length prefix. Reading works only if
            // OverviewInsights.CREATOR consumes exactly what this call wrote.
            insights.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MyStockOverViewInsightResponse> {
        override fun createFromParcel(parcel: Parcel): MyStockOverViewInsightResponse {
            return MyStockOverViewInsightResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) OverviewInsights.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<MyStockOverViewInsightResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyStockOverViewInsightResponse> = Creator()
    }
}
