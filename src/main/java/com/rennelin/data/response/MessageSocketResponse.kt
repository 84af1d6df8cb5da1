/*
 * Holds one chat message event received over a socket, which Gson fills from the con_* and
 * typing_flag JSON keys. It is Parcelable, so it can be passed through Android Bundles and
 * Intents. writeToParcel and Creator.createFromParcel must handle the fields in the same order and
 * with the same types, because a Parcel stores no field names. The companion CREATOR is the field
 * the Android framework looks up to rebuild instances.
 */
package com.rennelin.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MessageSocketResponse(
    @SerializedName("con_date")
    val con_date: Long = 0,
    @SerializedName("con_from")
    val from: String = "",
    @SerializedName("con_from_avatar")
    val fromAvatar: String = "",
    @SerializedName("con_from_id")
    val fromId: Int = 0,
    @SerializedName("con_id")
    val conId: Int = 0,
    @SerializedName("con_message")
    val message: String = "",
    @SerializedName("con_message_full_pic")
    val messageFullPicture: String = "",
    @SerializedName("con_message_pic")
    val messagePicture: String = "",
    @SerializedName("con_status")
    val status: Int = 0,
    @SerializedName("con_to")
    val to: String = "",
    @SerializedName("con_to_id")
    val toId: Int = 0,
    @SerializedName("con_type_id")
    val typeId: Int = 0,
    @SerializedName("con_web_id")
    val webId: Int = 0,
    @SerializedName("typing_flag")
    val typing: Boolean
) : Parcelable {

    /**
     * Writes the fields in constructor order, so adding or reordering a property needs the same
     * change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(con_date)
        dest.writeString(from)
        dest.writeString(fromAvatar)
        dest.writeInt(fromId)
        dest.writeInt(conId)
        dest.writeString(message)
        dest.writeString(messageFullPicture)
        dest.writeString(messagePicture)
        dest.writeInt(status)
        dest.writeString(to)
        dest.writeInt(toId)
        dest.writeInt(typeId)
        dest.writeInt(webId)
        // typing is stored as an int, 1 for true and 0 for false, and any nonzero value reads back
        // as true.
        dest.writeInt(if (typing) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MessageSocketResponse> {
        override fun createFromParcel(parcel: Parcel): MessageSocketResponse {
            // Arguments are read by position in the exact order writeToParcel wrote them, and the
            // !! on each readString throws if a null string was written.
            return MessageSocketResponse(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MessageSocketResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageSocketResponse> = Creator()
    }
}
