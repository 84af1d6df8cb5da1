/*
 * Holds a step's title, detail and StepAdapter type and passes them through a Parcel, where the
 * creator reads the fields back in the same order that writeToParcel writes them.
 */
package com.rennelin.data

import android.os.Parcel
import android.os.Parcelable

import com.rennelin.utils.recyclerview.step.StepAdapter

class StepCondition(
    var title: String = "",
    var detail: String = "",
    var type: StepAdapter.StepType = StepAdapter.StepType.TYPE_START_STEP
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(detail)
        // The enum is stored by its name, so valueOf in createFromParcel throws if that name no
        // longer matches a constant.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StepCondition> {
        override fun createFromParcel(parcel: Parcel): StepCondition {
            return StepCondition(
                parcel.readString()!!, parcel.readString()!!, StepAdapter.StepType.valueOf(
                    parcel.readString()!!
                )
            )
        }

        override fun newArray(size: Int): Array<StepCondition?> {
            return arrayOfNulls(size)
        }
    }
}
