/*
 * Holds the server's current boost setting. Gson fills it from JSON using the SerializedName keys,
 * and it can pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor share one layout. The plain ints and strings come first, then engagement, dayOfWeek,
 * PeriodsTime and history, each after an int flag: 0 for null, 1 for present. The lists also carry
 * their size after the flag. Both sides must keep exactly this field order, or every later read
 * lands on the wrong values.
 */
package com.rennelin.data.boost

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BoostCurrentSettingResponse(
        @SerializedName("result_code")
        var resultCode: Int,
        @SerializedName("result_title")
        var resultTitle: String?,
        @SerializedName("result_msg")
        var resultMsg: String?,
        @SerializedName("auto_type")
        var autoType: Int,
        @SerializedName("start_date")
        var startDate: String? = null,
        @SerializedName("end_date")
        var endDate: String? = null,
        @SerializedName("credit_amount")
        var creditAmount: String? = null,
        @SerializedName("engagement")
        var engagement: BoostEngagement? = null,
        @SerializedName("day_of_week")
        var dayOfWeek: ArrayList<BoostDayOfWeekItem>? = null,
        @SerializedName("periods_time")
        var PeriodsTime: ArrayList<PeriodsTime>? = null,
        @SerializedName("history")
        var history: ArrayList<History>? = null
) : Parcelable {
    // Nested values are read through their CREATORs, without a class name in front
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        parcel.readInt().let { isNotNull ->
            if(isNotNull == 0)
                // A flag of 0 means the writer had null and nothing else follows. Any other value
                // means the nested object's fields come next.
                null
            else
                BoostEngagement.CREATOR.createFromParcel(parcel)
        },
            parcel.readInt().let { isNotNull ->
            if (isNotNull == 0)
                null
            else
                ArrayList<BoostDayOfWeekItem>().also { arrayList ->
                    for (x in 0 until parcel.readInt())
                        // The count after the flag is read once as the loop bound. Input 1, 0
                        // therefore gives an empty list, while input 0 gives null.
                        arrayList.add(BoostDayOfWeekItem.CREATOR.createFromParcel(parcel))
                }
        },
            parcel.readInt().let { isNotNull ->
            if (isNotNull == 0)
                null
            else
                ArrayList<PeriodsTime>().also { arrayList ->
                    for (x in 0 until parcel.readInt())
                        // The class is named with its package here because the property in this
                        // class has the same name, PeriodsTime.
                        arrayList.add(com.rennelin.data.boost.PeriodsTime.CREATOR.createFromParcel(parcel))
                }
        },
            parcel.readInt().let { isNotNull ->
                if (isNotNull == 0)
                    null
                else
                    ArrayList<History>().also { arrayList ->
                        for (x in 0 until parcel.readInt())
                            arrayList.add(History.CREATOR.createFromParcel(parcel))
                    }
            }
    )

    override fun writeToParcel(parcel: Parcel,
                               flags: Int)
    {
        // Writes must follow the constructor's read order field by field.
        parcel.writeInt(resultCode)
        parcel.writeString(resultTitle)
        parcel.writeString(resultMsg)
        parcel.writeInt(autoType)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(creditAmount)
        // A 0/1 flag goes before the nested object so the reader can tell null apart. The !! is
        // needed because a var property is not smart-cast after the null check.
        parcel.run {
            if (engagement == null)
                writeInt(0)
            else {
                writeInt(1)
                engagement!!.writeToParcel(this, flags)
            }
        }
        parcel.run {
            if (dayOfWeek == null)
                writeInt(0)
            else {
                writeInt(1)
                // The size goes between the flag and the items. For example, two items write 1, 2,
                // then each item's own fields, and the reader loops twice.
                writeInt(dayOfWeek!!.size)
                for (x in dayOfWeek!!) {
                    x.writeToParcel(this, flags)
                }
            }
        }
        parcel.run {
            if (PeriodsTime == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(PeriodsTime!!.size)
                for (x in PeriodsTime!!) {
                    x.writeToParcel(this, flags)
                }
            }
        }
        parcel.run {
            if (history == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(history!!.size)
                for (x in history!!) {
                    x.writeToParcel(this, flags)
                }
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild the object from a Parcel, and newArray gives an
     * all-null array for it to fill.
     */
    companion object CREATOR : Parcelable.Creator<BoostCurrentSettingResponse> {
        override fun createFromParcel(parcel: Parcel): BoostCurrentSettingResponse {
            return BoostCurrentSettingResponse(parcel)
        }

        override fun newArray(size: Int): Array<BoostCurrentSettingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
