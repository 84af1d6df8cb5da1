/*
 * Holds the text, icon and button settings for a boost choice bottom sheet, and writes them to and
 * reads them from a Parcel so the model can be passed in an Intent or Bundle. writeToParcel and
 * the private Parcel constructor must handle the same fields in the same order. Android uses
 * CREATOR to rebuild the object.
 */
package com.rennelin.ui.boost.model

import android.os.Parcel
import android.os.Parcelable

data class BoostChoiceBottomSheetModel(
    var title: String="",
    var icon: Int?=null,
    var description: String="",
    var textButton: String="",
    var colorButton: Int?=null,
    var drawableButton: Int?=null,
    var isMulti:Boolean?=false,
    var frag:String="",
    var setup:Boolean?=false
) : Parcelable{
    /**
     * Reads the fields in the order writeToParcel wrote them. Each nullable field has a presence
     * flag before it: a flag of 0 gives null, and any other flag reads the value that follows.
     * Booleans are rebuilt as value != 0.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readInt().run { if (this == 0) null else source.readInt() },
        source.readString()!!,
        source.readString()!!,
        source.readInt().run { if (this == 0) null else source.readInt() },
        source.readInt().run { if (this == 0) null else source.readInt() },
        source.readInt().run { if (this == 0) null else source.readInt() != 0 },
        source.readString()!!,
        source.readInt().run { if (this == 0) null else source.readInt() != 0 }
    )

    override fun describeContents() = 0

    /**
     * A null field writes only its flag. For example, icon = null writes 0, while icon = 5 writes
     * 1 and then 5. Adding or reordering a field needs the same change in the constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeInt(if (icon == null) 0 else 1)
        if (icon != null)
        writeInt(icon!!)
        writeString(description)
        writeString(textButton)
        writeInt(if (colorButton == null) 0 else 1)
        if (colorButton != null)
        writeInt(colorButton!!)
        writeInt(if (drawableButton == null) 0 else 1)
        if (drawableButton != null)
        writeInt(drawableButton!!)
        writeInt(if (isMulti == null) 0 else 1)
        if (isMulti != null)
        writeInt(if(isMulti==true) 1 else 0)
        writeString(frag)
        writeInt(if (setup == null) 0 else 1)
        if (setup != null)
        writeInt(if(setup==true) 1 else 0)

    }

    class Creator : Parcelable.Creator<BoostChoiceBottomSheetModel> {
        override fun createFromParcel(source: Parcel): BoostChoiceBottomSheetModel {return BoostChoiceBottomSheetModel(source)
        }
        override fun newArray(size: Int): Array<BoostChoiceBottomSheetModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoostChoiceBottomSheetModel> = Creator()
    }
}
