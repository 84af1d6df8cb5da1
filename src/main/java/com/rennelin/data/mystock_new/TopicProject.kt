/*
 * Holds one project record, filled by Gson from snake_case JSON keys and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must use the same field
 * order. That order is the nullable id as a presence flag plus value, then six strings. The
 * coordinates stay as strings and are never parsed.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopicProject(
    @SerializedName("project_id")
    val projectID: Int? = 0,
    @SerializedName("project_name")
    val projectName: String? = "",
    @SerializedName("project_icon")
    val projectIcon: String? = null,
    @SerializedName("project_image_url")
    val projectImageUrl: String? = null,
    @SerializedName("project_ready")
    val projectReady: String? = "",
    @SerializedName("project_latitude")
    val projectLatitude: String? = null,
    @SerializedName("project_longitude")
    val projectLongitude: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TopicProject> {
        override fun createFromParcel(parcel: Parcel): TopicProject {
            // Kotlin evaluates arguments left to right, so reads follow the write order. For id 42
            // the parcel holds 1, then 42, then the name. A null id leaves just 0, so the next
            // read is the name.
            return TopicProject(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TopicProject?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 flag marks whether the nullable id follows
        if (projectID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(projectID)
        }
        parcel.writeString(projectName)
        parcel.writeString(projectIcon)
        parcel.writeString(projectImageUrl)
        parcel.writeString(projectReady)
        parcel.writeString(projectLatitude)
        parcel.writeString(projectLongitude)
    }
}
