/*
 * Describes one photo read by Gson through its @SerializedName keys, with every property defaulted
 * and the class Parcelable.
 */
package com.rennelin.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoWithCaption(
    @SerializedName("url")
    var imagePath:String = "",
    @SerializedName("caption")
    var caption:String = "",
    @SerializedName("thumbnail")
    var thumbnailPath:String = "",
    @SerializedName("name")
    var name:String = "",
    @SerializedName("type")
    var type:Int = 0,
    var isEdited:Boolean = false
) : Parcelable
