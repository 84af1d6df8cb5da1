/*
 * Comment holds one reply: Gson fills it from JSON through the @SerializedName keys, and it
 * implements Parcelable by hand so it can be written into and rebuilt from an Android Parcel.
 * writeToParcel writes every property in a fixed order, and the Parcel constructor reads them back
 * positionally in that same order. Each list is written as its size followed by its elements.
 * Nested Reply items use Reply.CREATOR and MyStock items use parcelableCreator. CREATOR is the
 * Parcelable.Creator entry point that rebuilds a Comment from a Parcel.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * The Parcel constructor passes values to this constructor by position, so adding, removing or
 * reordering a property must be mirrored in both the Parcel constructor and writeToParcel, or
 * later fields are read from the wrong offsets.
 */
data class Comment(
    @SerializedName("reply_id")
    var id: String,
    @SerializedName("mem_verified")
    var memVerified: String = "",
    // Contact information of comment author
    @SerializedName("mem_tel")
    var memTel: String = "",
    @SerializedName("mem_lineid")
    var memLineID: String = "",
    @SerializedName("mem_website")
    var memWebSite: String = "",
    @SerializedName("mem_email")
    var memEmail: String = "",
    @SerializedName("mem_fbpage")
    var memFBpage: String = "",

    @SerializedName("reply_member_id")
    var replyMemberID: String,
    @SerializedName("reply_member_username")
    var autherName: String,
    @SerializedName("reply_member_type")
    var autherTypeId: String,
    @SerializedName("reply_comment")
    var comment: String,
    @SerializedName("reply_date")
    var replyDate: String,
    @SerializedName("reply_createdate")
    var createDate: String,
    @SerializedName("check_mem_avatar")
    var autherImageURL: String?,
    @SerializedName("quote_reply")
    var replyList: ArrayList<Reply> = arrayListOf(),
    @SerializedName("quote_reply_asc")
    var replyListASC: ArrayList<Reply> = arrayListOf(),
    @SerializedName("reply_like")
    var likeCount: String,
    @SerializedName("reply_you_liked")
    var isLike: String,
    @SerializedName("reply_photo")
    var commentImageURL: String,
    @SerializedName("reply_url_photo")
    var previewImageURL: String,
    @SerializedName("reply_url")
    var previewURL: String,
    @SerializedName("reply_url_domain")
    var previewDomainName: String,
    @SerializedName("reply_url_title")
    var previewTitle: String,
    @SerializedName("offer_type")
    var offerType: Boolean,
    @SerializedName("offer_list")
    var offerList: ArrayList<MyStock>,
    @SerializedName("offer_count")
    var offerCount: Int,
    @SerializedName("offer_web_id")
    var offerWebId: String
) : Parcelable {

    // Strings are read with !!, so if any of them was written as null, reading throws
    // NullPointerException. Only autherImageURL is read as nullable.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { size ->
            arrayListOf<Reply>().apply {
                // Reads exactly the count written before the list. A count of 0 gives an empty
                // list, and a count of 2 consumes two consecutive Reply records.
                repeat(size) {
                    val item: Reply = Reply.CREATOR.createFromParcel(parcel)
                    add(item)
                }
            }
        },
        parcel.readInt().let { size ->
            arrayListOf<Reply>().apply {
                // This is the second count-plus-items block, holding replyListASC. It must come
                // straight after replyList, matching the write order.
                repeat(size) {
                    val item: Reply = Reply.CREATOR.createFromParcel(parcel)
                    add(item)
                }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt().let { size ->
            arrayListOf<MyStock>().apply {
                repeat(size) {
                    // Each MyStock is rebuilt with the creator that parcelableCreator obtains for
                    // the type, and it reads what MyStock.writeToParcel wrote.
                    val item: MyStock = parcelableCreator<MyStock>().createFromParcel(parcel)
                    add(item)
                }
            }
        },
        parcel.readInt(),
        parcel.readString()!!
    )

    // Must write in exactly the order the Parcel constructor reads. Every string except
    // autherImageURL must be non-null here, or reading it back will throw.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(memVerified)
        parcel.writeString(memTel)
        parcel.writeString(memLineID)
        parcel.writeString(memWebSite)
        parcel.writeString(memEmail)
        parcel.writeString(memFBpage)
        parcel.writeString(replyMemberID)
        parcel.writeString(autherName)
        parcel.writeString(autherTypeId)
        parcel.writeString(comment)
        parcel.writeString(replyDate)
        parcel.writeString(createDate)
        parcel.writeString(autherImageURL)
        // The size is written first so the reader knows how many Reply records follow. For
        // example, size 3 is followed by three Reply records.
        parcel.writeInt(replyList.size)
        replyList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(replyListASC.size)
        replyListASC.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(likeCount)
        parcel.writeString(isLike)
        parcel.writeString(commentImageURL)
        parcel.writeString(previewImageURL)
        parcel.writeString(previewURL)
        parcel.writeString(previewDomainName)
        parcel.writeString(previewTitle)
        // The Boolean is stored as 1 or 0, and the reader turns it back into true for any nonzero
        // value.
        parcel.writeInt(if (offerType) 1 else 0)
        parcel.writeInt(offerList.size)
        offerList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(offerCount)
        parcel.writeString(offerWebId)
    }

    // 0 declares that the Parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(parcel)
        }

        /**
         * The returned array is filled with nulls, so callers must populate it before use.
         */
        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
