/*
 * Holds a mutable set of contact channels that Gson fills from JSON, and makes it parcelable. The
 * eight strings go through the Parcel in declaration order, and the nullable Boolean is written as
 * an int presence flag plus an optional value. The reader mirrors that exact sequence, so any new
 * field must be added at the same position in both writeToParcel and createFromParcel.
 */
package com.rennelin.data.profilev2

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Contact (
    @SerializedName("inter_calling_code")
    var interCallingCode: String? = "",
    @SerializedName("phone_number")
    var phoneNumber: String? = "",
    @SerializedName("line_id")
    var lineId: String? = "",
    @SerializedName("whatsapp_id")
    var whatsappId: String? = "",
    @SerializedName("wechat_id")
    var wechatId: String? = "",
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("my_own_web_url")
    var myOwnWebUrl: String? = "",
    @SerializedName("my_web_url")
    var myWebUrl: String? = "",
    @SerializedName("isHiddenPhone")
    var isHiddenPhone: Boolean? = false
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(interCallingCode)
        dest.writeString(phoneNumber)
        dest.writeString(lineId)
        dest.writeString(whatsappId)
        dest.writeString(wechatId)
        dest.writeString(email)
        dest.writeString(myOwnWebUrl)
        dest.writeString(myWebUrl)
        // Presence flag first, then the value when present
        val hiddenPhone = isHiddenPhone
        // A null writes only one int, so the reader must skip the second read. Examples: null
        // gives [0], true gives [1, 1], and false gives [1, 0].
        if (hiddenPhone == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hiddenPhone) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            // Kotlin evaluates arguments left to right, so the reads run in write order. The last
            // argument reads the flag first: 0 yields null with no further read, and otherwise the
            // next int is nonzero for true.
            return Contact(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Supplies an empty typed array for Parcel array reads.
         */
        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }
}
