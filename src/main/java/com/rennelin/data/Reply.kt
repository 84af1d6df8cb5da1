/*
 * Holds one reply record that Gson fills from the JSON keys named in each SerializedName, and
 * makes it a Parcelable so it can be passed between Android components. writeToParcel writes all
 * 21 properties as strings in constructor order. CREATOR.createFromParcel reads them back by
 * position in that same order, so the two lists must change together. Counts and flags such as
 * likeCount and isLike are kept as raw strings.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Reply(
    @SerializedName("reply_id") var id: String,
    @SerializedName("mem_verified") var memVerified: String = "",
    @SerializedName("reply_member_id") var replyMemberID: String,
    @SerializedName("reply_member_username") var autherName: String,
    @SerializedName("reply_member_type") var autherTypeId: String,
    @SerializedName("reply_comment") var comment: String,
    @SerializedName("reply_createdate") var createDate: String,
    @SerializedName("reply_date") var replyDate: String,
    @SerializedName("check_mem_avatar") var autherImageURL: String?,
    @SerializedName("reply_you_liked") var isLike: String,
    @SerializedName("reply_like") var likeCount: String,
    @SerializedName("reply_photo") var commentImageURL: String,
    @SerializedName("reply_url_photo") var previewImageURL: String,
    @SerializedName("reply_url") var previewURL: String,
    @SerializedName("reply_url_domain") var previewDomainName: String,
    @SerializedName("reply_url_title") var previewTitle: String,
    @SerializedName("mem_tel") var memTel: String = "",
    @SerializedName("mem_lineid") var memLineID: String = "",
    @SerializedName("mem_website") var memWebSite: String = "",
    @SerializedName("mem_email") var memEmail: String = "",
    @SerializedName("mem_fbpage") var memFBpage: String = ""
) : Parcelable {
	/**
	 * Returns 0 because the parcel holds only strings and no special objects such as file
	 * descriptors.
	 */
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(id)
            writeString(memVerified)
            writeString(replyMemberID)
			writeString(autherName)
			writeString(autherTypeId)
			writeString(comment)
			writeString(createDate)
			writeString(replyDate)
			// autherImageURL is the only nullable property. writeString accepts null here, and the
			// matching ninth read in createFromParcel keeps it nullable.
			writeString(autherImageURL)
			writeString(isLike)
			writeString(likeCount)
			writeString(commentImageURL)
			writeString(previewImageURL)
			writeString(previewURL)
			writeString(previewDomainName)
			writeString(previewTitle)
            writeString(memTel)
            writeString(memLineID)
            writeString(memWebSite)
            writeString(memEmail)
            writeString(memFBpage)
		}
	}

	companion object CREATOR : Parcelable.Creator<Reply> {
		override fun createFromParcel(parcel: Parcel): Reply {
			// Arguments bind by position, so the read order must match writeToParcel exactly.
			// Every read except the ninth is forced with !!, so a null string in any other slot
			// throws NullPointerException while unparceling.
			return Reply(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString(),
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!)
		}

		/**
		 * Supplies an empty array of the requested size that the framework fills when unparceling
		 * arrays of Reply.
		 */
		override fun newArray(size: Int): Array<Reply?> {
			return arrayOfNulls(size)
		}
	}
}
