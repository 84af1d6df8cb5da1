/*
 * Carries a topic building type's id, title, icon and color. Gson fills it from snake_case keys,
 * and it travels through a Parcel. The id is written as a 0/1 presence flag plus its value, and
 * the three strings follow in declaration order. createFromParcel reads them back in that exact
 * order.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopicBuildingType(
	@SerializedName("topic_building_type_id")
	val topicBuildingTypeId: Int? = 0,

	@SerializedName("topic_building_type_title")
	val topicBuildingTypeTitle: String? = null,

	@SerializedName("topic_building_type_icon")
	val topicBuildingTypeIcon: String? = null,

	@SerializedName("topic_building_type_color")
	val topicBuildingTypeColor: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			if (topicBuildingTypeId == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(topicBuildingTypeId)
			}
			writeString(topicBuildingTypeTitle)
			writeString(topicBuildingTypeIcon)
			writeString(topicBuildingTypeColor)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<TopicBuildingType> {
		override fun createFromParcel(parcel: Parcel):TopicBuildingType {
			// Reading the value only after a nonzero flag keeps reads aligned: a null id used one
			// int, so the title is read next.
			val topicBuildingTypeId:Int?=if(parcel.readInt()==0)null else parcel.readInt()
			val topicBuildingTypeTitle:String?=parcel.readString()
			val topicBuildingTypeIcon:String?=parcel.readString()
			val topicBuildingTypeColor:String?=parcel.readString()

			return TopicBuildingType(topicBuildingTypeId,topicBuildingTypeTitle,topicBuildingTypeIcon,topicBuildingTypeColor)
		}

		override fun newArray(size: Int): Array<TopicBuildingType?> {
			return arrayOfNulls(size)
		}
	}
}
