/*
 * Carries a topic's auto-boost status code, status title, start and end dates, start and end UTC
 * values and boost type. Gson fills it from the snake_case keys, and it moves between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order, since a Parcel holds no field names. Each nullable Int is stored as a 0/1
 * presence flag, followed by its value only when present.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopicAutoBoost(
	@SerializedName("auto_boost_status")
	val autoBoostStatus: Int? = 0,

	@SerializedName("auto_boost_status_title")
	val autoBoostStatusTitle: String? = null,

	@SerializedName("auto_boost_start_date")
	val autoBoostStartDate: String? = null,

	@SerializedName("auto_boost_end_date")
	val autoBoostEndDate: String? = null,

	@SerializedName("auto_boost_start_utc")
	val autoBoostStartUtc: String? = null,

	@SerializedName("auto_boost_end_utc")
	val autoBoostEndUtc: String? = null,

	@SerializedName("auto_boost_type")
	val autoBoostType: Int? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			// A null status writes only 0, while a status of 2 writes 1 then 2, so null and a real
			// value stay distinct after the round trip.
			if (autoBoostStatus == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(autoBoostStatus)
			}
			writeString(autoBoostStatusTitle)
			writeString(autoBoostStartDate)
			writeString(autoBoostEndDate)
			writeString(autoBoostStartUtc)
			writeString(autoBoostEndUtc)
			if (autoBoostType == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(autoBoostType)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<TopicAutoBoost> {
		override fun createFromParcel(parcel: Parcel): TopicAutoBoost {
			// The flag is read first and the value only when the flag is nonzero, so each read
			// consumes exactly what the matching write produced.
			val autoBoostStatus : Int? = if (parcel.readInt()==0) null else parcel.readInt()
			val autoBoostStatusTitle : String? = parcel.readString()
			val autoBoostStartDate : String? = parcel.readString()
			val autoBoostEndDate : String? = parcel.readString()
			val autoBoostStartUtc : String? = parcel.readString()
			val autoBoostEndUtc : String? = parcel.readString()
			val autoBoostType : Int? = if (parcel.readInt()==0) null else parcel.readInt()

			return TopicAutoBoost(
				autoBoostStatus,
				autoBoostStatusTitle,
				autoBoostStartDate,
				autoBoostEndDate,
				autoBoostStartUtc,
				autoBoostEndUtc,
				autoBoostType)
		}

		override fun newArray(size: Int): Array<TopicAutoBoost?> {
			return arrayOfNulls(size)
		}
	}
}
