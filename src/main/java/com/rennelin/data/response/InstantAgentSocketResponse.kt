/*
 * Holds socket message fields as a Parcelable. Every property has a default, so a no-argument
 * instance is valid.
 */
package com.rennelin.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstantAgentSocketResponse(
	val mem_id: Int = 0,
	val web_id: Int = 0,
	val web_photo: String = "",
	val web_title: String = "",
	val web_type: Int = 0
) : Parcelable
