/*
 * Holds one topic's detail record as read from JSON, with each property bound to a snake_case key
 * through Gson's SerializedName annotation. Nested objects and lists reuse types from the
 * mystock_new and topicnearby packages. Together they give a single immutable value that callers
 * read field by field.
 */
package com.rennelin.data.topicdetail

import com.google.gson.annotations.SerializedName
import com.rennelin.data.mystock_new.TopicAutoBoost
import com.rennelin.data.mystock_new.TopicBuildingType
import com.rennelin.data.mystock_new.TopicImage
import com.rennelin.data.mystock_new.TopicPostType
import com.rennelin.data.mystock_new.TopicProject
import com.rennelin.data.mystock_new.TopicRentPrice
import com.rennelin.data.mystock_new.TopicStatus
import com.rennelin.data.mystock_new.TopicZone
import com.rennelin.data.topicnearby.TopicNearByList

import java.util.ArrayList

/**
 * The only required argument is topicID, so Kotlin code can build a record from an id alone.
 * topicTitle is non-null and defaults to an empty string. isFavorite and isChatSent are nullable
 * but default to false, and isShowMap defaults to true. Readers must still handle null on those
 * three. Prices are Long values, while rent availability, price per space and the dates stay as
 * raw strings. As a data class, equality and copy cover every property, including the ArrayList
 * fields. Those lists are compared element by element, so two records with equal list contents are
 * equal.
 */
data class TopicDetail(
        @SerializedName("topic_id") val topicID: Long,
        @SerializedName("topic_title") val topicTitle: String = "",
        @SerializedName("topic_building_type") val topicBuildingType: TopicBuildingType? = null,
        @SerializedName("topic_post_type") val topicPostType: TopicPostType? = null,
        @SerializedName("topic_owner") val topicOwner: TopicOwner? = null,
        @SerializedName("mystock_group_list") val mystockGroupList: ArrayList<TopicGroup>? = null,
        @SerializedName("topic_full_price") val topicFullPrice: Long? = null,
        @SerializedName("topic_price") val topicPrice: Long? = null,
        @SerializedName("topic_rent_available") val topicRentAvailable: String? = null,
        @SerializedName("topic_rent_price") val topicRentPrice: ArrayList<TopicRentPrice>? = null,
        @SerializedName("topic_price_per_space") val topicPricePerSpace: String? = null,
        @SerializedName("topic_last_update") val topicLastUpdate: String? = null,
        @SerializedName("topic_post_date") val topicPostDate: String? = null,
        @SerializedName("topic_remaining_time") val topicRemainingTime: String? = null,
        @SerializedName("topic_status") val topicStatus: TopicStatus? = null,
        @SerializedName("topic_info") val topicInfo: ArrayList<TopicInfo>? = null,
        @SerializedName("topic_share_url") val topicShareUrl: String? = null,
        @SerializedName("topic_location") val topicLocation: TopicLocation? = null,
        @SerializedName("topic_zone") val topicZone: TopicZone? = null,
        @SerializedName("topic_project") val topicProject: TopicProject? = null,
        @SerializedName("topic_nearby_location") val topicNearbyLocation: ArrayList<TopicNearByList>? = null,
        @SerializedName("topic_description") val topicDescription: String? = null,
        @SerializedName("topic_image") val topicImage: ArrayList<TopicImage>? = null,
        @SerializedName("is_favorite") val isFavorite: Boolean? = false,
        @SerializedName("is_chat_sent") val isChatSent: Boolean? = false,
        @SerializedName("warning_scammer") val warningScammer: WarningScammer? = null,
        @SerializedName("topic_auto_boost") val topicAutoBoost: TopicAutoBoost? = null,
        @SerializedName("topic_ads_banner") val topicAdsBanner: TopicAdsBanner? = null,
        @SerializedName("is_show_map") val isShowMap: Boolean? = true)
