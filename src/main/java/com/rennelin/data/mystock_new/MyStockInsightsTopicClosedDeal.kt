/*
 * Holds one closed deal's id, image URL, price and title, filled from JSON through the
 * SerializedName keys and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: id, image URL, price, title.
 * CREATOR is the static field Android looks up to rebuild an instance.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MyStockInsightsTopicClosedDeal(
    @SerializedName(value = "topic_closed_deal_id")
    val topicClosedDealId: Int? = 0,
    @SerializedName(value = "topic_closed_deal_image_url")
    val topicClosedDealImageUrl: String? = null,
    @SerializedName(value = "topic_closed_deal_price")
    val topicClosedDealPrice: Long? = 0,
    @SerializedName(value = "topic_closed_deal_title")
    val topicClosedDealTitle: String? = null
) : Parcelable {

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = topicClosedDealId
        if (id == null) {
            // A flag of 0 marks null. A non-null id, even 0, is written as 1 and then the value,
            // so id 7 becomes 1, 7.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString accepts null itself, so strings need no separate flag.
        parcel.writeString(topicClosedDealImageUrl)
        val price = topicClosedDealPrice
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(price)
        }
        parcel.writeString(topicClosedDealTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MyStockInsightsTopicClosedDeal> {
        override fun createFromParcel(parcel: Parcel): MyStockInsightsTopicClosedDeal {
            // Each flag is read before its value in write order, so a 0 flag gives null and reads
            // nothing more.
            return MyStockInsightsTopicClosedDeal(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MyStockInsightsTopicClosedDeal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, the form Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MyStockInsightsTopicClosedDeal> = Creator()
    }
}
