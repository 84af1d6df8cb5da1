/*
 * Parcelable holder for one offered listing. @Parcelize generates the parcel code, every property
 * is nullable, and buildingType and postType have no defaults.
 */
package com.rennelin.data.topictalk.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicTalkOfferedListModel(
    var id: Long? = null,
	var title: String? = "",
    var buildingType: Int?,
	var buildingTitle: String? = "",
	var postType: Int?,
	var postTitle: String? = "",
	var imageUrl: String? = "",
	var price: String? = "",
	var color: String? = "",
    var topicIsOwner: Boolean? = false,
) : Parcelable
