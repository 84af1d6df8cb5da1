/*
 * Carries a Gson-parsed reply with a result code, a session_expire value, a message and a list of
 * reply comments, and implements Parcelable so it can pass between Android components. Fields are
 * written as two ints, a string, then the list, and the parcel constructor must read them back in
 * exactly that order.
 */
package com.rennelin.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rennelin.data.Comment

data class AddCommentResponse(
        @SerializedName("result_code") var resultCode: Int,
        @SerializedName("session_expire") var sessionExpire: Int,
        @SerializedName("result_msg") var resultMessage: String,
        @SerializedName("reply") var comment:ArrayList<Comment> = ArrayList()

): Parcelable{
    /**
     * A null message reads back as an empty string, and list items are rebuilt with Comment's
     * class loader.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            ArrayList<Comment>().apply { parcel.readList(this, Comment::class.java.classLoader) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resultCode)
        parcel.writeInt(sessionExpire)
        parcel.writeString(resultMessage)
        parcel.writeList(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddCommentResponse> {
        override fun createFromParcel(parcel: Parcel): AddCommentResponse {
            return AddCommentResponse(parcel)
        }

        override fun newArray(size: Int): Array<AddCommentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
