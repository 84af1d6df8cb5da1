/*
 * Story is one story entry from a JSON response, with Gson mapping each snake_case key to a
 * property, and it is Parcelable so Android can pass it through a Parcel. writeToParcel writes the
 * sixteen properties in declaration order, and the Parcel constructor reads them back in that same
 * order, so the two must change together.
 */
package com.rennelin.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Story(

    @SerializedName("button_name")
    var buttonName: String,

    @SerializedName("item")
    var talkStoryItem: ArrayList<TalkStoryItem>,

    @SerializedName("link")
    var link: String,

    @SerializedName("mem_avatar")
    var memAvatar: String,

    @SerializedName("mem_id")
    var memId: String,

    @SerializedName("mem_username")
    var memUsername: String,

    @SerializedName("new")
    var new: Boolean,

    @SerializedName("photo")
    var photo: String,

    @SerializedName("reply_total")
    var replyTotal: String,

    @SerializedName("story_type")
    var storyType: String,

    @SerializedName("title")
    var title: String,

    @SerializedName("view")
    var view: String,

    @SerializedName("web_id")
    var webId: String,

    @SerializedName("web_lastupdate")
    var webLastupdate: String,

    @SerializedName("web_like")
    var webLike: String,

    @SerializedName("web_you_liked")
    var webYouLiked: Boolean

) : Parcelable {
    /**
     * Values are read by position, matching writeToParcel. A null string read back becomes ""
     * because every String property is non-nullable, and a boolean is true for any nonzero byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        arrayListOf<TalkStoryItem>().apply {
            // The empty list is filled in place, using TalkStoryItem's class loader so its
            // elements can be created when unparcelled.
            parcel.readList(this, TalkStoryItem::class.java.classLoader)
        },
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()
    ) {
    }

    /**
     * Each write here must line up one-to-one with a read in the Parcel constructor; inserting or
     * swapping a field shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonName)
        parcel.writeList(talkStoryItem)
        parcel.writeString(link)
        parcel.writeString(memAvatar)
        parcel.writeString(memId)
        parcel.writeString(memUsername)
        // Booleans are stored as a byte, 1 for true and 0 for false.
        parcel.writeByte(if (new) 1 else 0)
        parcel.writeString(photo)
        parcel.writeString(replyTotal)
        parcel.writeString(storyType)
        parcel.writeString(title)
        parcel.writeString(view)
        parcel.writeString(webId)
        parcel.writeString(webLastupdate)
        parcel.writeString(webLike)
        parcel.writeByte(if (webYouLiked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is what Android calls to rebuild a Story or allocate an array of them.
     */
    companion object CREATOR : Parcelable.Creator<Story> {
        override fun createFromParcel(parcel: Parcel): Story {
            return Story(parcel)
        }

        override fun newArray(size: Int): Array<Story?> {
            return arrayOfNulls(size)
        }
    }

}
