/*
 * Maps a JSON reply with a result code, a favorite flag and a result message onto three mutable
 * properties.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

data class FavoriteResponse (@SerializedName("result_code") var resultCode: Int,
                             @SerializedName("favorite") var favorite: Boolean,
                             @SerializedName("result_msg") var resultMessage: String)
