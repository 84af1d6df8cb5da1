/*
 * Bundles the parameters of a bulk action over stock entries so they can pass between Android
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two methods must change
 * together. The stock list and the filter model are nested in this parcel: they are written by
 * their own writeToParcel methods and rebuilt by their own creators.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable
import com.rennelin.data.filter.TopicFilterIDModel
import com.rennelin.data.mystock_new.MystockList
import kotlinx.parcelize.parcelableCreator

data class MyStockMultiActionParamsModel(
    var totalPost: Int = 1,
    var stockList: ArrayList<MystockList> = arrayListOf(),
    var bulkWebId: String = "",
    var selectAll: Boolean = false,
    var ignoreId: String = "",
    var keySearch: String = "",
    var stockFilter: TopicFilterIDModel = TopicFilterIDModel(),
    var myStockStatusType: String = "",
    var myStockSortingType: String = "",
    var groupId: String = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalPost)
        // The size prefix tells the reader how many nested entries follow; for 3 entries, 3 is
        // written, then the three entries.
        parcel.writeInt(stockList.size)
        stockList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(bulkWebId)
        // The boolean is stored as an int: true becomes 1 and is read back by the nonzero check.
        parcel.writeInt(if (selectAll) 1 else 0)
        parcel.writeString(ignoreId)
        parcel.writeString(keySearch)
        stockFilter.writeToParcel(parcel, flags)
        parcel.writeString(myStockStatusType)
        parcel.writeString(myStockSortingType)
        parcel.writeString(groupId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyStockMultiActionParamsModel> {
        override fun createFromParcel(parcel: Parcel): MyStockMultiActionParamsModel {
            val totalPost = parcel.readInt()
            val count = parcel.readInt()
            val stockList = ArrayList<MystockList>(count)
            for(i in 0 until count){
                stockList.add(parcelableCreator<MystockList>().createFromParcel(parcel))
            }

            // Arguments are read in constructor order, which matches the write order. The non-null
            // assertions hold because every string was written from a non-null property.
            return MyStockMultiActionParamsModel(
                totalPost,
                stockList,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                TopicFilterIDModel.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MyStockMultiActionParamsModel?> {
            return arrayOfNulls(size)
        }
    }
}
