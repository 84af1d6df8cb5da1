/*
 * Carries a stock search (keyword, filter, agent flags, sort order) across Android parcels, with
 * the writer and Creator kept in matching field order.
 */
package com.rennelin.data.istock

import android.os.Parcel
import android.os.Parcelable
import com.rennelin.data.stock.StockFilter
import kotlinx.parcelize.parcelableCreator

data class IStockSearch(
        var keySearch: String,
        var stockFilter: StockFilter,
        var isAcceptAgent: Boolean,
        var isAcceptCoAgent: Boolean,
        var sorting: String
) : Parcelable {

    /**
     * The field order here is the wire format; createFromParcel reads the same five values in the
     * same sequence, so reordering either side corrupts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(keySearch)
        // The filter is written inline with no class tag, so the Creator must rebuild it with
        // StockFilter's own creator at this position.
        stockFilter.writeToParcel(dest, flags)
        // Booleans travel as 1 or 0; reading uses != 0, so any non-zero int becomes true.
        dest.writeInt(if (isAcceptAgent) 1 else 0)
        dest.writeInt(if (isAcceptCoAgent) 1 else 0)
        dest.writeString(sorting)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IStockSearch> {
        override fun createFromParcel(parcel: Parcel): IStockSearch {
            // The !! calls throw NullPointerException if a null string sits at those positions.
            return IStockSearch(
                    parcel.readString()!!,
                    parcelableCreator<StockFilter>().createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<IStockSearch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IStockSearch> = Creator()
    }
}
