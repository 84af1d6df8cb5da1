/*
 * Holds the data of one topic talk post and its search filters, read from and written to JSON
 * through Gson's SerializedName keys. Every property is a nullable var with a default value, so
 * Kotlin generates a no-argument constructor, and a key absent from the JSON keeps its default.
 */
package com.rennelin.data.topictalk.create

import com.google.gson.annotations.SerializedName
import com.rennelin.data.location.project.ProjectListItem
import com.rennelin.data.location.zone.ZoneListItem

/**
 * The numeric type and filter fields default to 0, while the zone and project IDs default to null.
 * The zone and project also come as nested ZoneListItem and ProjectListItem objects. Prices and
 * the ready-to-move date stay strings, and nothing here parses them.
 */
data class LookingPostDetail(

    @SerializedName("talk_post_id")
    var postID: String? = null,

    @SerializedName("talk_post_title")
    var postTitle: String? = null,

    @SerializedName("talk_post_link_url")
    var postLinkURL: String? = null,

    @SerializedName("talk_post_image_url")
    var postImageURL: String? = null,

    @SerializedName("is_mention_match")
    var isMentionMatch: Boolean? = false,

    @SerializedName("topic_post_type_id")
    var topicPostTypeID: Int? = 0,

    @SerializedName("topic_building_type_id")
    var topicBuildingTypeID: Int? = 0,

    @SerializedName("rent_period_type")
    var rentPeriodType: Int? = 0,

    @SerializedName("topic_zone_id")
    var topicZoneId: Int? = null,

    @SerializedName("topic_project_id")
    var topicProjectId: Int? = null,

    @SerializedName("topic_min_price")
    var topicPriceMin: String? = null,

    @SerializedName("topic_max_price")
    var topicPriceMax: String? = null,

    @SerializedName("topic_filter_additional_type")
    var additionalType: String? = null,

    @SerializedName("topic_filter_price_range_type")
    var topicFilterPriceRangeTypeID: Int? = 0,

    @SerializedName("topic_filter_room_type")
    var roomTypeID: Int? = 0,

    @SerializedName("topic_filter_land_space_type")
    var landSpaceTypeID: Int? = 0,

    @SerializedName("topic_filter_useable_space_type")
    var useableSpaceTypeID: Int? = 0,

    @SerializedName("topic_filter_building_condition_type")
    var conditionTypeID: Int? = 0,

    @SerializedName("topic_zone")
    var topicZone: ZoneListItem? = null,

    @SerializedName("topic_project")
    var topicProject: ProjectListItem? = null,

    @SerializedName("ready_to_move_date")
    var readyToMoveDate: String? = null
)
