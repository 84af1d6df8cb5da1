/*
 * Carries one top project entry: id, name, icon, views count, image URL and rank icon. Gson maps
 * each field from JSON by its serialized name, and the object is packed into a Parcel field by
 * field. Parcel values carry no names, so the write order in writeToParcel must match the
 * constructor argument order in createFromParcel exactly. Adding, removing or reordering a field
 * means changing both places.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MyStockInsightsTopProject(
    @SerializedName("insight_project_id")
    val insightsProjectId: Int? = 0,

    @SerializedName("insight_project_name")
    val insightsProjectName: String? = null,

    @SerializedName("insight_project_icon")
    val insightsProjectIcon: String? = null,

    @SerializedName("insight_project_views_count")
    val insightsProjectCount: Long? = 0,

    @SerializedName("insight_project_image_url")
    val insightsProjectImageUrl: String? = null,

    @SerializedName("insight_project_rank_icon")
    val insightsProjectRankIcon: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MyStockInsightsTopProject> {
        override fun createFromParcel(parcel: Parcel): MyStockInsightsTopProject {
            // Nullable numbers are preceded by a 0/1 presence flag
            return MyStockInsightsTopProject(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MyStockInsightsTopProject?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying to a local lets the null check smart-cast the value to Int for writeInt.
        val projectId = insightsProjectId
        if (projectId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(projectId)
        }
        dest.writeString(insightsProjectName)
        dest.writeString(insightsProjectIcon)
        val projectCount = insightsProjectCount
        if (projectCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(projectCount)
        }
        // Strings need no flag, because writeString and readString carry null themselves.
        dest.writeString(insightsProjectImageUrl)
        dest.writeString(insightsProjectRankIcon)
    }
}
