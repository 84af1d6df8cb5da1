/*
 * Lets a note's title, detail, image list, image URL and last-edit value pass through an Android
 * Parcel. The Parcel constructor reads the fields back in the same order that writeToParcel writes
 * them.
 */
package com.rennelin.data.request

import android.os.Parcel
import android.os.Parcelable

data class NoteRequest(
    var title: String = "",
    var detail: String = "",
    var imageList: ArrayList<String> = ArrayList(),
    var imageURLString: String = "",
    var lastEdit: String = ""
):Parcelable{
    /**
     * A null string read from the parcel becomes an empty string. The image list is read into a
     * new ArrayList.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        ArrayList<String>().also { parcel.readList(it, String::class.java.classLoader) },
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    /**
     * This order must match the Parcel constructor, or each value is read back into the wrong
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(detail)
        parcel.writeList(imageList)
        parcel.writeString(imageURLString)
        parcel.writeString(lastEdit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoteRequest> {
        override fun createFromParcel(parcel: Parcel): NoteRequest {
            return NoteRequest(parcel)
        }

        override fun newArray(size: Int): Array<NoteRequest?> {
            return arrayOfNulls(size)
        }
    }

}
