/*
 * Carries the JSON reply to posting a talk reply, with the returned replies, and lets it pass
 * between Android components as a Parcelable.
 */
package com.rennelin.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rennelin.data.Reply

data class AddTalkReplyResponse (
    @SerializedName("result_code")    var resultCode: Int,
    @SerializedName("session_expire")    var sessionExpire: Int,
    @SerializedName("result_msg")    var resultMessage: String,
    @SerializedName("reply")    var replyList: ArrayList<Reply> = kotlin.collections.ArrayList()
): Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, and turns a null string into an
     * empty one.
     */
    constructor(source: Parcel): this(
        source.readInt(),
        source.readInt(),
        source.readString()?:"",
        kotlin.collections.ArrayList<Reply>().apply {
            // Fills the new list, using Reply's class loader to rebuild each Reply.
            source.readList(this, Reply::class.java.classLoader)
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeInt(sessionExpire)
        dest.writeString(resultMessage)
        // Changing this write order without changing the constructor's read order would shift
        // every later value.
        dest.writeList(replyList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AddTalkReplyResponse> {
        override fun createFromParcel(parcel: Parcel): AddTalkReplyResponse {
            return AddTalkReplyResponse(parcel)
        }

        override fun newArray(size: Int): Array<AddTalkReplyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
