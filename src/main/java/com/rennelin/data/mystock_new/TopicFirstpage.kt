/*
 * Holds a topic's first-page percentage, kept as a String, and an icon, both mapped by Gson and
 * passed as a Parcelable whose two strings are written and read in the same order.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopicFirstpage(
	@SerializedName("topic_firstpage_percentage")
	var topicFirstpagePercentage: String? = null,

	@SerializedName("topic_firstpage_icon")
	val topicFirstpageIcon: String? = null
):Parcelable{
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel){
			writeString(topicFirstpagePercentage)
			writeString(topicFirstpageIcon)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<TopicFirstpage> {
		/**
		 * The reads must follow writeToParcel's order, because swapping them would swap percentage
		 * and icon.
		 */
		override fun createFromParcel(parcel: Parcel): TopicFirstpage {
			val topicFirstpagePercentage:String?=parcel.readString()
			val topicFirstpageIcon:String?=parcel.readString()


			return TopicFirstpage(
				topicFirstpagePercentage,
				topicFirstpageIcon)
		}

		override fun newArray(size: Int): Array<TopicFirstpage?> {
			return arrayOfNulls(size)
		}
	}
}
