/*
 * Carries a user's profile summary between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel writes every field in one fixed order, and Creator.createFromParcel
 * reads them back in exactly that order, so the two must change together. Nullable numbers and
 * nested objects are each preceded by a presence flag, 0 for null or 1 followed by the value.
 * Contact and each AgentCertificate write and read their own fields within the same parcel.
 */
package com.rennelin.data.profilev2

import android.os.Parcel
import android.os.Parcelable

data class ProfilePreview(
    var profileBanner: String? = "",
    var profileImage: String? = "",
    var userName: String? = "",
    var registerDate: String? = "",
    var verifyStatusText: String? = "",
    var verifyStatus: Int? = 0,
    var totalMyStock: Int? = 0,
    var totalLookingPost: Int? = 0,
    var totalReview: Int? = 0,
    var totalRating: Float? = 0f,
    var introduce: String? = "",
    var levelIcon: String? = "",
    var contact: Contact? = Contact(),
    var agentCertificate: ArrayList<AgentCertificate>? = arrayListOf()
) : Parcelable {

    /**
     * Field order here is the wire format; inserting or reordering a write without mirroring it in
     * createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Strings need no flag because writeString and readString already carry null.
            writeString(profileBanner)
            writeString(profileImage)
            writeString(userName)
            writeString(registerDate)
            writeString(verifyStatusText)
            // Example: verifyStatus = 2 writes 1 then 2; null writes only 0, so the reader sees 0
            // and skips the value read.
            if (verifyStatus == null) writeInt(0)
            else{
                writeInt(1)
                writeInt(verifyStatus!!)
            }
            if (totalMyStock == null) writeInt(0)
            else{
                writeInt(1)
                writeInt(totalMyStock!!)
            }
            if (totalLookingPost == null) writeInt(0)
            else{
                writeInt(1)
                writeInt(totalLookingPost!!)
            }
            if (totalReview == null) writeInt(0)
            else{
                writeInt(1)
                writeInt(totalReview!!)
            }
            if (totalRating == null) writeInt(0)
            else{
                writeInt(1)
                // totalRating is written as a float, so the reader must use readFloat at this
                // position.
                writeFloat(totalRating!!)
            }
            writeString(introduce)
            writeString(levelIcon)
            if (contact == null) writeInt(0)
            else{
                writeInt(1)
                // Contact writes its fields inline, so its own field order also becomes part of
                // this layout.
                contact!!.writeToParcel(parcel, flags)
            }
            if (agentCertificate == null) writeInt(0)
            else{
                writeInt(1)
                // The count goes before the items so the reader knows how many certificates to
                // read; an empty list writes 1 then 0.
                writeInt(agentCertificate!!.size)
                for (s in agentCertificate!!) {
                    s.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProfilePreview> {
        override fun createFromParcel(parcel: Parcel): ProfilePreview {
            return ProfilePreview(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Contact.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // Sizing the list from the count avoids regrowth while the items are read in
                    // the order they were written.
                    val certificateSize = parcel.readInt()
                    ArrayList<AgentCertificate>(certificateSize).apply {
                        for (i in 0 until certificateSize) {
                            this.add(AgentCertificate.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ProfilePreview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProfilePreview> = Creator()
    }
}
