/*
 * Bundles a list of nearby places with a topic's coordinates, property type and name so they can
 * pass through a Parcel. The list goes first as a count followed by each NearPlace's fields, then
 * the four strings, and createFromParcel reads them back in that order.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable

data class NearPlaceParam(
        var listNearPlace: ArrayList<NearPlace>,
        var topicLatitude: String,
        var topicLongitude: String,
        var propertyType: String,
        var topicName: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NearPlaceParam> {
        override fun createFromParcel(parcel: Parcel): NearPlaceParam {

            // The count tells how many NearPlace records follow; with 0 the loop is skipped and
            // the topic strings are read next.
            val size = parcel.readInt()
            var listNearPlace = ArrayList<NearPlace>(size)
            for(i in 0 until size) {
                listNearPlace.add(NearPlace.createFromParcel(parcel))
            }

            return NearPlaceParam(
                    listNearPlace,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NearPlaceParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(listNearPlace.size)
        for(nearPlace in listNearPlace) {
            nearPlace.writeToParcel(dest, flags)
        }
        dest.writeString(topicLatitude)
        dest.writeString(topicLongitude)
        dest.writeString(propertyType)
        dest.writeString(topicName)
    }

}
