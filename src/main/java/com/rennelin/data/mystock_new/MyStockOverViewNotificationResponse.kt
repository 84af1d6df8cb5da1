/*
 * Holds a result code, message, total mention count and list of OverviewNotification entries from
 * JSON, and parcels them in the order code, message, total, list. Each nullable field is preceded
 * by a presence flag. The list also carries a count so the reader knows how many entries follow.
 * Each notification writes itself inline and is rebuilt by OverviewNotification.CREATOR.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MyStockOverViewNotificationResponse(
    @SerializedName(value = "result_code")
    val resultCode: Int? = 0,
    @SerializedName(value = "result_msg")
    val resultMsg: String? = null,
    @SerializedName(value = "total_mention_match")
    val totalMentionMatch: Long? = 0,
    @SerializedName(value = "mystock_notification")
    val overviewNotification: ArrayList<OverviewNotification>? = null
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
        val total = totalMentionMatch
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(total)
        }
        val notifications = overviewNotification
        if (notifications == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count follows the flag. Two notifications write 1, 2 and then both entries. An
            // empty list writes 1, 0 and comes back as an empty list rather than null.
            parcel.writeInt(notifications.size)
            for (notification in notifications) {
                notification.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MyStockOverViewNotificationResponse> {
        override fun createFromParcel(parcel: Parcel): MyStockOverViewNotificationResponse {
            // Reading into locals keeps each read in the exact sequence of the writes above.
            val code = if (parcel.readInt() == 0) null else parcel.readInt()
            val msg = parcel.readString()
            val total = if (parcel.readInt() == 0) null else parcel.readLong()
            var notifications: ArrayList<OverviewNotification>? = null
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                // The list is presized to count. A count of 0 yields an empty list, distinct from
                // the null case.
                notifications = ArrayList(count)
                for (i in 0 until count) {
                    // Each call consumes one entry's fields, so the loop must run exactly count
                    // times to leave the parcel positioned correctly.
                    notifications.add(OverviewNotification.CREATOR.createFromParcel(parcel))
                }
            }
            return MyStockOverViewNotificationResponse(code, msg, total, notifications)
        }

        override fun newArray(size: Int): Array<MyStockOverViewNotificationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyStockOverViewNotificationResponse> = Creator()
    }
}
