/*
 * A single review comment, filled by Gson from JSON keys and sent through a Parcel as ten strings.
 * writeToParcel and Creator.createFromParcel must list the fields in exactly the same order,
 * because a Parcel stores values without names. Review writes its comment list through this class.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReviewComment (
    @Expose
    val ratingId: String = "",
    @Expose
    @SerializedName("rating_from_mem_id")
    val ratingFromMemId: String = "",
    @Expose
    @SerializedName("sender_name")
    val senderName: String = "",
    @Expose
    @SerializedName("sender_avatar")
    val senderAvatar: String = "",
    @Expose
    @SerializedName("rating_mem_id")
    val ratingMemId: String = "",
    @Expose
    @SerializedName("score")
    val score: String = "",
    @Expose
    @SerializedName("text_message")
    val textMessage: String = "",
    @Expose
    @SerializedName("rating_createdate")
    val ratingCreatedate: String = "",
    @Expose
    @SerializedName("post_date")
    val postDate: String = "",
    @Expose
    @SerializedName("self_review")
    val selfReview: String = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the order that Creator reads back: ratingId first, selfReview last.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ratingId)
        dest.writeString(ratingFromMemId)
        dest.writeString(senderName)
        dest.writeString(senderAvatar)
        dest.writeString(ratingMemId)
        dest.writeString(score)
        dest.writeString(textMessage)
        dest.writeString(ratingCreatedate)
        dest.writeString(postDate)
        dest.writeString(selfReview)
    }

    class Creator : Parcelable.Creator<ReviewComment> {
        override fun createFromParcel(reviewCommentParcel: Parcel): ReviewComment {
            // Each read uses !!, so a null string in the Parcel throws instead of becoming empty
            // as it does in Review.
            return ReviewComment(
                reviewCommentParcel.readString()!!,
                reviewCommentParcel.readString()!!,
                reviewCommentParcel.readString()!!,
                reviewCommentParcel.readString()!!,
                reviewCommentParcel.readString()!!,
                reviewCommentParcel.readString()!!,
                reviewCommentParcel.readString()!!,
                reviewCommentParcel.readString()!!,
                reviewCommentParcel.readString()!!,
                reviewCommentParcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReviewComment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewComment> = Creator()
    }
}
