/*
 * Holds a before-and-after snapshot of price, status, commission, agent acceptance and
 * commission-included values, plus the last update time and post type, as strings. Gson fills the
 * fields by their serialized JSON names, and the class travels between Android components as a
 * Parcelable. writeToParcel flattens the twelve strings in a fixed order, and CREATOR rebuilds the
 * object through the Parcel constructor, which reads them back in that same order.
 */
package com.rennelin.data.istock

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IStockLastestEdited(
    @SerializedName("current_price")
    var currentPrice: String,
    @SerializedName("old_price")
    var oldPrice: String,
    @SerializedName("current_status")
    var currentStatus: String,
    @SerializedName("old_status")
    var oldStatus: String,
    @SerializedName("current_commission")
    var currentCommission: String,
    @SerializedName("old_commission")
    var oldCommission: String,
    @SerializedName("current_accept_agent")
    var currentAcceptAgent: String,
    @SerializedName("old_accept_agent")
    var oldAcceptAgent: String,
    @SerializedName("current_commission_include")
    var currentCommissionInclude: String,
    @SerializedName("old_commission_include")
    var oldCommissionInclude: String,
    @SerializedName("last_update")
    var lastUpdate: String,
    @SerializedName("web_post_type")
    var postTypeId: String
) : Parcelable {


    /**
     * Reads the twelve strings back in exactly the order writeToParcel wrote them. Each !! throws
     * NullPointerException if a null was written, so every field must be non-null when the object
     * is parceled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * This field order is the parcel layout. Reordering or adding a field here without matching
     * the constructor shifts every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentPrice)
        parcel.writeString(oldPrice)
        parcel.writeString(currentStatus)
        parcel.writeString(oldStatus)
        parcel.writeString(currentCommission)
        parcel.writeString(oldCommission)
        parcel.writeString(currentAcceptAgent)
        parcel.writeString(oldAcceptAgent)
        parcel.writeString(currentCommissionInclude)
        parcel.writeString(oldCommissionInclude)
        parcel.writeString(lastUpdate)
        parcel.writeString(postTypeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the Android framework can find it as the class's Parcelable creator.
     * newArray returns a null-filled array for the framework to populate.
     */
    companion object CREATOR : Parcelable.Creator<IStockLastestEdited> {
        override fun createFromParcel(parcel: Parcel): IStockLastestEdited {
            return IStockLastestEdited(parcel)
        }

        override fun newArray(size: Int): Array<IStockLastestEdited?> {
            return arrayOfNulls(size)
        }
    }
}
