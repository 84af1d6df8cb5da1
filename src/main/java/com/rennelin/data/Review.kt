/*
 * A review summary with total count, total score and a list of comments, parsed from JSON by Gson
 * and passed between Android components as a Parcel.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Review (
    @SerializedName("total_reviews")
    var totalReview: String,
    @SerializedName("total_score")
    var totalScore: String,
    @SerializedName("comments")
    var commentList: List<ReviewComment> = ArrayList<ReviewComment>(),
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; a null string becomes empty, and
     * the comments are rebuilt with ReviewComment's class loader so its CREATOR can be found.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        ArrayList<ReviewComment>().apply { parcel.readList(this, ReviewComment::class.java.classLoader) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalReview)
        parcel.writeString(totalScore)
        // writeList writes each ReviewComment through its own writeToParcel, so both classes'
        // field orders must stay in step.
        parcel.writeList(commentList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find it when rebuilding a Review.
     */
    companion object CREATOR : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            return Review(parcel)
        }

        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }

}
