/*
 * Holds one selectable period (id, display name, period date, start and end dates, selection
 * flag), read from JSON by Gson through the SerializedName keys and passed between Android
 * components as a Parcelable. writeToParcel and the nested Creator must agree on field order, and
 * CREATOR exposes that Creator to the framework.
 */
package com.rennelin.data.boost

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PeriodsTime(
    @SerializedName("id")
    var id: String?,
    @SerializedName("display_name")
    var displayName: String? = "",
    @SerializedName("period_date")
    var periodDate: String? = "",
    @SerializedName("start_date")
    var startDate: String? = null,
    @SerializedName("end_date")
    var endDate: String? = null,
    @SerializedName("is_select")
    var isSelect: Boolean? = false
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The five strings go out in constructor order, then the flag; Creator reads them back in
     * exactly this order, so a new or reordered field must change both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(displayName)
            writeString(periodDate)
            writeString(startDate)
            writeString(endDate)
            // Nullable Boolean: presence flag, then the value
            val select = isSelect
            // For example, null writes the single int 0, false writes 1 then 0, and true writes 1
            // then 1.
            if (select == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (select) 1 else 0)
            }
        }
    }

    class Creator : Parcelable.Creator<PeriodsTime> {
        override fun createFromParcel(parcel: Parcel): PeriodsTime {
            return with(parcel) {
                // The last argument's readInt calls run in order, so null consumes one int while
                // false or true consume two.
                PeriodsTime(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<PeriodsTime?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is how Android locates a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PeriodsTime> = Creator()
    }
}
