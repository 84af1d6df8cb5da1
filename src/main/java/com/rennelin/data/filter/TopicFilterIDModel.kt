/*
 * Holds filter ids as plain and nullable Ints plus two strings, and carries them across a Parcel
 * by hand. Plain Ints are written as one int each. Nullable Ints go through writeNullableInt and
 * readNullableInt, so 0 and null stay distinct after the round trip. A string that reads back as
 * null becomes an empty string. The Parcel constructor and writeToParcel must keep the same field
 * order, or values shift into the wrong fields.
 */
package com.rennelin.data.filter

import android.os.Parcel
import android.os.Parcelable

/**
 * The ids a Looking post or a My Stock filter selects. TopicFilterIDModel() is the "no filter"
 * value that callers compare against. additionalType joins the selected extra ids with "||".
 */
data class TopicFilterIDModel(
    var topicPostTypeID: Int = 0,
    var topicBuildingTypeID: Int = 0,
    var topicFilterPriceRangeTypeID: Int? = 0,
    var roomTypeID: Int? = 0,
    var areaSizeTypeID: Int? = 0,
    var landSpaceTypeID: Int? = 0,
    var useableSpaceTypeID: Int? = 0,
    var conditionTypeID: Int? = 0,
    var additionalType: String = "",
    var rentPeriodType: Int = 0,
    var readyToMoveDate: String = "",
    var topicProjectId: Int? = 0,
    var topicZoneId: Int? = 0
) : Parcelable {

    /**
     * A companion named CREATOR gives the class the static CREATOR field Android uses to rebuild
     * it from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TopicFilterIDModel> {
        override fun createFromParcel(parcel: Parcel): TopicFilterIDModel {
            return TopicFilterIDModel(parcel)
        }

        override fun newArray(size: Int): Array<TopicFilterIDModel?> {
            return arrayOfNulls(size)
        }

        // A nullable Int is a presence flag (0 = null, 1 = value follows) and then the value
        private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

        /**
         * Worked example: roomTypeID = 3 writes the ints 1 then 3, while null writes a single 0.
         * readNullableInt therefore knows whether a second int follows.
         */
        private fun Parcel.writeNullableInt(value: Int?) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(value)
            }
        }
    }

    // Reads in the order writeToParcel writes
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readNullableInt(),
        parcel.readNullableInt()
    )

    /**
     * Worked example: the default TopicFilterIDModel() writes 0, 0, then the pair 1, 0 for each of
     * the six nullable ids, then the strings and ints in declaration order. The constructor above
     * must read them in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(topicPostTypeID)
        parcel.writeInt(topicBuildingTypeID)
        parcel.writeNullableInt(topicFilterPriceRangeTypeID)
        parcel.writeNullableInt(roomTypeID)
        parcel.writeNullableInt(areaSizeTypeID)
        parcel.writeNullableInt(landSpaceTypeID)
        parcel.writeNullableInt(useableSpaceTypeID)
        parcel.writeNullableInt(conditionTypeID)
        // additionalType is never null here, so the reader's fallback to an empty string only
        // matters for a null read.
        parcel.writeString(additionalType)
        parcel.writeInt(rentPeriodType)
        parcel.writeString(readyToMoveDate)
        parcel.writeNullableInt(topicProjectId)
        parcel.writeNullableInt(topicZoneId)
    }

    /**
     * Returns 0 because nothing written is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
