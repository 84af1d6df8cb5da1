/*
 * Holds one chat conversation record that Gson fills from JSON, where each SerializedName key maps
 * a server field to a property, and which Android can pass between components as a Parcelable.
 * writeToParcel writes all 27 constructor properties in declaration order, and
 * CREATOR.createFromParcel reads them back positionally in that same order into the primary
 * constructor. Any property added, removed or reordered must therefore change both lists
 * identically, or later values land in the wrong fields.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; JSON keys
 * that are absent keep these defaults. Some keys differ from the property names: "isDirectChat"
 * fills con_from_admin and "web_building_type" fills propertyType. isChecked carries no Gson
 * annotations.
 */
data class MessageChat(
        @SerializedName("id") @Expose var id: Int = 0,
        @SerializedName("con_to_id") @Expose var conToId: Int = 0,
        @SerializedName("con_to") @Expose var conTo: String = "",
        @SerializedName("con_from_id") @Expose var conFromId: Int = 0,
        @SerializedName("con_from") @Expose var conFrom: String = "",
        @SerializedName("web_id") @Expose var webId: String = "",
        @SerializedName("web_type") @Expose var webType: String = "",
        @SerializedName("web_building_type") @Expose var propertyType: String = "",
        @SerializedName("web_title") @Expose var webTitle: String = "",
        @SerializedName("web_photo") @Expose var webPhoto: String = "",
        @SerializedName("web_mem_id") @Expose var webMemID: String = "",
        @SerializedName("con_message_short") @Expose var conMessageShort: String = "",
        @SerializedName("con_message") @Expose var conMessage: String = "",
        @SerializedName("unread") @Expose var unread: Int = 0,
        @SerializedName("con_email") @Expose var conEmail: String = "",
        @SerializedName("isDirectChat") @Expose var con_from_admin: Boolean = false,
        @SerializedName("con_from_email") @Expose var conFromEmail: String = "",
        @SerializedName("con_timestamp") @Expose var conTimestamp: Int = 0,
        @SerializedName("con_date") @Expose var conDate: String = "",
        @SerializedName("web_status") @Expose var web_status: Int = 0,
        @SerializedName("check_member_point") @Expose var checkMemberPoint: Int = 0,
        @SerializedName("check_member_topic") @Expose var checkMemberTopic: Int = 0,
        @SerializedName("check_mem_date") @Expose var checkMemDate: String = "",
        @SerializedName("check_mem_avatar") @Expose var checkMemAvatar: String = "",
        @SerializedName("check_mem_level") @Expose var checkMemLevel: String = "",
        @SerializedName("con_room_id") @Expose var conRoomId: String = "",
        var isChecked: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each write must keep its type and position in step with the matching read in
        // createFromParcel; Ints use writeInt and Strings use writeString.
        dest.writeInt(id)
        dest.writeInt(conToId)
        dest.writeString(conTo)
        dest.writeInt(conFromId)
        dest.writeString(conFrom)
        dest.writeString(webId)
        dest.writeString(webType)
        dest.writeString(propertyType)
        dest.writeString(webTitle)
        dest.writeString(webPhoto)
        dest.writeString(webMemID)
        dest.writeString(conMessageShort)
        dest.writeString(conMessage)
        dest.writeInt(unread)
        dest.writeString(conEmail)
        // Parcel has no Boolean write here, so the flag is stored as 1 or 0 and read back as
        // "readInt() != 0"; true becomes 1 and then true again.
        dest.writeInt(if (con_from_admin) 1 else 0)
        dest.writeString(conFromEmail)
        dest.writeInt(conTimestamp)
        dest.writeString(conDate)
        dest.writeInt(web_status)
        dest.writeInt(checkMemberPoint)
        dest.writeInt(checkMemberTopic)
        dest.writeString(checkMemDate)
        dest.writeString(checkMemAvatar)
        dest.writeString(checkMemLevel)
        dest.writeString(conRoomId)
        // isChecked is parcelled like the other fields, so its value survives the round trip.
        dest.writeInt(if (isChecked) 1 else 0)
    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
    // up to rebuild a MessageChat.
    companion object CREATOR : Parcelable.Creator<MessageChat> {
        override fun createFromParcel(parcel: Parcel): MessageChat {
            // Arguments are positional and read in write order, so the 16th value, the int for
            // con_from_admin, turns back into a Boolean.
            return MessageChat(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        /**
         * Gives Android a typed array of nulls to fill when it reads an array of MessageChat.
         */
        override fun newArray(size: Int): Array<MessageChat?> {
            return arrayOfNulls(size)
        }
    }
}
