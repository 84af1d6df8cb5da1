/*
 * Holds one story entry's delay, photo and video strings, read from JSON by Gson and made
 * parcelable through @Parcelize.
 */
package com.rennelin.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TalkStoryItem(
    @SerializedName("delay")
    var delay: String,
    @SerializedName("photo")
    var photo: String,
    @SerializedName("video")
    var video: String
    ) : Parcelable
