/*
 * Holds one publishing-tool entry (icon, title, subtitle, URL) that Gson fills from snake_case
 * JSON keys and that Android can pass between components as a Parcelable. The fields are written
 * out in writeToParcel and rebuilt by position in CREATOR.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OverviewPublishingTools(
    @SerializedName("publishing_tools_icon")
    val publishingToolsIcon: String? = null,
    @SerializedName("publishing_tools_title")
    val publishingToolsTitle: String? = null,
    @SerializedName("publishing_tools_sub_title")
    val publishingToolsSubTitle: String? = null,
    @SerializedName("publishing_tools_url")
    val publishingToolsUrl: String? = null
) : Parcelable {
    /**
     * The four strings are written in a fixed order that createFromParcel reads back by position,
     * so reordering either side silently swaps fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(publishingToolsIcon)
        dest.writeString(publishingToolsTitle)
        dest.writeString(publishingToolsSubTitle)
        dest.writeString(publishingToolsUrl)
    }

    /**
     * Zero means the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OverviewPublishingTools> = object :
            Parcelable.Creator<OverviewPublishingTools> {
            override fun createFromParcel(parcel: Parcel): OverviewPublishingTools {
                return OverviewPublishingTools(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OverviewPublishingTools?> {
                return arrayOfNulls(size)
            }
        }
    }
}
