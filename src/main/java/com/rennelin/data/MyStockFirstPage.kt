/*
 * Holds a name, title, status, detail and icon, each a nullable string defaulting to empty, mapped
 * from JSON by Gson. Keep stops code shrinking from removing or renaming the class. Expose marks
 * each field for Gson setups that skip unannotated fields. The class round-trips through a Parcel
 * in constructor order.
 */
package com.rennelin.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
@Keep
data class MyStockFirstPage(
    @SerializedName("name")
    @Expose
    var name: String? = "",
    @SerializedName("title")
    @Expose
    var title: String? = "",
    @SerializedName("status")
    @Expose
    var status: String? = "",
    @SerializedName("detail")
    @Expose
    var detail: String? = "",
    @SerializedName("icon")
    @Expose
    var icon: String? = "",
) : Parcelable {
    /**
     * Returns 0 since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writing null is allowed here, and the matching read returns null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(status)
        dest.writeString(detail)
        dest.writeString(icon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyStockFirstPage> = object :
            Parcelable.Creator<MyStockFirstPage> {
            override fun createFromParcel(parcel: Parcel): MyStockFirstPage {
                // Arguments are positional: name, title, status, detail, icon, matching the write
                // order. A null read back stays null rather than becoming the empty default,
                // because defaults only apply to omitted arguments.
                return MyStockFirstPage(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<MyStockFirstPage?> {
                return arrayOfNulls(size)
            }
        }
    }

}
