/*
 * Holds one project record that Gson fills from the JSON keys named in the annotations, and lets
 * it travel between Android components as a Parcelable. writeToParcel writes the eleven fields in
 * declaration order, and Creator.createFromParcel reads them back positionally in that same order,
 * so the two lists must change together. CREATOR exposes the Creator to the framework.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Project(
    @SerializedName("project_id")
    var id: String,
    @SerializedName("project_name_th")
    var nameTH: String,
    @SerializedName("project_name_en")
    var nameEN: String,
    @SerializedName("project_display_picture")
    var imageURL: String?,
    @SerializedName("project_area_id")
    var locationId: String,
    @SerializedName("zone_name")
    var locationName: String,
    @SerializedName("followed")
    var isFollowed: Int,
    @SerializedName("project_type_id")
    var typeId: String,
    @SerializedName("project_keeping_pet")
    var isAllowPet: String?,
    @SerializedName("project_latitude")
    var latitude: String,
    @SerializedName("project_longitude")
    var longitude: String,
) : Parcelable {

    /**
     * Order here is the wire format: isFollowed goes as an int, and imageURL and isAllowPet may be
     * written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nameTH)
        parcel.writeString(nameEN)
        parcel.writeString(imageURL)
        parcel.writeString(locationId)
        parcel.writeString(locationName)
        parcel.writeInt(isFollowed)
        parcel.writeString(typeId)
        parcel.writeString(isAllowPet)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Project> {
        override fun createFromParcel(parcel: Parcel): Project {
            // Reads positionally; each !! throws NullPointerException on a null string, while
            // imageURL and isAllowPet accept null.
            return Project(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Project?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Project> = Creator()
    }
}
