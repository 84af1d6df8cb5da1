/*
 * Holds one listing entry decoded from JSON and passed between Android components as a Parcelable.
 * Gson fills each property from the snake_case key named in its @SerializedName, and nested
 * objects decode into their own types.
 */
package com.rennelin.data.mystock_new

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MystockList(
    var isSelected: Boolean = false,
    @SerializedName("topic_id")
    val topicID: Long? = 0,
    @SerializedName("topic_title")
    val topicTitle: String? = null,
    @SerializedName("topic_building_type")
    val topicBuildingType: TopicBuildingType? = null,
    @SerializedName("topic_post_type")
    val topicPostType: TopicPostType? = null,
    @SerializedName("topic_is_pinned")
    val topicIsPinned: Boolean? = false,
    @SerializedName("topic_firstpage")
    val topicFirstpage: TopicFirstpage? = null,
    @SerializedName("topic_remaining_time")
    val topicRemainingTime: String? = null,
    @SerializedName("topic_full_price")
    val topicFullPrice: Long? = 0,
    @SerializedName("topic_price")
    val topicPrice: Long? = 0,
    @SerializedName("topic_rent_price")
    val topicRentPrice: ArrayList<TopicRentPrice>? = null,
    @SerializedName("topic_image")
    val topicImage: ArrayList<TopicImage>? = null,
    @SerializedName("topic_share_url")
    val topicShareURL: String? = null,
    @SerializedName("topic_auto_boost")
    val topicAutoBoost: TopicAutoBoost? = null,
    @SerializedName("topic_zone")
    val topicZone: TopicZone? = null,
    @SerializedName("topic_project")
    val topicProject: TopicProject? = null,
    @SerializedName("topic_insight")
    val topicInsight: TopicInsight? = null,
    @SerializedName("topic_is_owner")
    val topicIsOwner: Boolean? = false,
    @SerializedName("topic_is_accept_agent")
    val topicIsAcceptAgent: Boolean? = false,
    @SerializedName("topic_is_co_agent")
    val topicIsCoAgent: Boolean? = false,
    @SerializedName("topic_last_update")
    val topicLastUpdate: String? = null,
    @SerializedName("topic_status")
    val topicStatus: TopicStatus? = null
) : Parcelable
