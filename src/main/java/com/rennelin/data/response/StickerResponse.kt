/*
 * Holds a sticker reply parsed by Gson, with each field filled from the JSON key in its
 * SerializedName.
 */
package com.rennelin.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StickerResponse(

	@field:SerializedName("can_use")
	var canUse: Int,

	@field:SerializedName("module")
	var module: String,

	@field:SerializedName("numrows")
	var numrows: Int,

	@field:SerializedName("result_code")
	var resultCode: Int,

	@field:SerializedName("result_msg")
	var resultMsg: String,

	@field:SerializedName("sticker")
	var sticker: ArrayList<Sticker>
) : Parcelable
