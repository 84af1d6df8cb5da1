/*
 * Holds one certificate entry that Gson fills from the snake_case JSON keys, and lets it be passed
 * between Android components as a Parcel. writeToParcel writes the five strings in declaration
 * order, and CREATOR.createFromParcel reads them back in that same order into the constructor.
 * Both lists must change together, or fields shift into each other. Parcel strings may be null, so
 * null fields survive the round trip.
 */
package com.rennelin.data.profilev2

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AgentCertificate (
    @SerializedName("certificate_title")
    val certificateTitle: String? = "",
    @SerializedName("certificate_subtitle")
    val certificateSubtitle: String? = "",
    @SerializedName("certificate_icon_url")
    val certificateIconUrl: String? = "",
    @SerializedName("certificate_enrolling_url")
    val certificateEnrollingUrl: String? = "",
    @SerializedName("certificate_by")
    val certificateBy: String? = "",
): Parcelable {

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(certificateTitle)
        dest.writeString(certificateSubtitle)
        dest.writeString(certificateIconUrl)
        dest.writeString(certificateEnrollingUrl)
        dest.writeString(certificateBy)
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, and it uses newArray when
     * unparcelling arrays.
     */
    companion object CREATOR : Parcelable.Creator<AgentCertificate> {
        override fun createFromParcel(parcel: Parcel): AgentCertificate {
            return AgentCertificate(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AgentCertificate?> {
            return arrayOfNulls(size)
        }
    }
}
