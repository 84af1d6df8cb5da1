/*
 * Holds one instant agent job decoded from a JSON response by Gson, where each `@SerializedName`
 * key, not the Kotlin property name, picks the JSON field to read or write. So `web_map_address`
 * fills `mapAddress` and `web_post_from` fills `postFrom`, even though their names drop the `web`
 * prefix. Every scalar arrives as a String, including prices, coordinates, counts, dates and ids,
 * so callers must parse them before doing arithmetic or comparisons.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is a `var`, so a decoded job can be changed in place, and the data class gives
 * `equals`, `hashCode` and `copy` over all listed properties, including both lists. Only
 * `agentWorkingTrack` has a default, and no parameter-free constructor exists. Gson therefore
 * creates instances without running this constructor, which means the empty-list default applies
 * only when Kotlin code calls it. When Gson builds the object, a missing `track` key, or any other
 * missing key, leaves that property null even where its type is non-null.
 */
data class InstantAgentJob(
    @SerializedName("agent_list")
    var agentList: ArrayList<Agent>,
    @SerializedName("track")
    var agentWorkingTrack:ArrayList<AgentWorkingTrack>? = ArrayList(),
    @SerializedName("sorting_mode")
    var sortingMode: String,
    @SerializedName("web_agent_fee")
    var webAgentFee: String,
    @SerializedName("web_building_type")
    var webBuildingType: String,
    @SerializedName("web_cancel_date")
    var webCancelDate: String,
    @SerializedName("web_cancel_reason_id")
    var webCancelReasonId: String,
    @SerializedName("web_cancel_reason_text")
    var webCancelReasonText: String,
    @SerializedName("web_click")
    var webClick: String,
    @SerializedName("web_click_show")
    var webClickShow: String,
    @SerializedName("web_commission")
    var webCommission: String,
    @SerializedName("web_commission_price")
    var webCommissionPrice: String,
    @SerializedName("web_complete_date")
    var webCompleteDate: String,
    @SerializedName("web_customer_info")
    var webCustomerInfo: String,
    @SerializedName("web_date")
    var webDate: String,
    @SerializedName("web_date_text")
    var webDateText: String,
    @SerializedName("web_delete_date")
    var webDeleteDate: String,
    @SerializedName("web_delete_reason_id")
    var webDeleteReasonId: String,
    @SerializedName("web_delete_reason_text")
    var webDeleteReasonText: String,
    @SerializedName("web_id")
    var webId: String,
    @SerializedName("web_lastupdate")
    var webLastupdate: String,
    @SerializedName("web_lastupdate_time")
    var webLastupdateTime: String,
    @SerializedName("web_latitude")
    var webLatitude: String,
    @SerializedName("web_longitude")
    var webLongitude: String,
    @SerializedName("web_mem_id")
    var webMemId: String,
    @SerializedName("web_photo")
    var webPhoto: String,
    @SerializedName("web_photo_folder")
    var webPhotoFolder: String,
    @SerializedName("web_photo_list")
    var webPhotoList: String,
    @SerializedName("web_post_date")
    var webPostDate: String,
    @SerializedName("web_post_date_time")
    var webPostDateTime: String,
    @SerializedName("web_post_type")
    var webPostType: String,
    @SerializedName("web_price")
    var webPrice: String,
    @SerializedName("web_project_id")
    var webProjectId: String,
    @SerializedName("web_project_name")
    var webProjectName: String,
    @SerializedName("web_map_address")
    var mapAddress: String,
    @SerializedName("web_status")
    var webStatus: String,
    @SerializedName("web_time_from")
    var webTimeFrom: String,
    @SerializedName("web_time_to")
    var webTimeTo: String,
    @SerializedName("web_topic_status")
    var webTopicStatus: String,
    @SerializedName("web_title_text")
    var webTitleText: String,
    @SerializedName("web_topic_text")
    var webTopicText: String,
    @SerializedName("web_reject_text")
    var webRejectText: String,
    @SerializedName("web_url")
    var webUrl: String,
    @SerializedName("web_url_description")
    var webUrlDescription: String,
    @SerializedName("web_url_domain")
    var webUrlDomain: String,
    @SerializedName("web_url_photo")
    var webUrlPhoto: String,
    @SerializedName("web_title")
    var webTitle: String,
    @SerializedName("web_url_title")
    var webUrlTitle: String,
    @SerializedName("web_view")
    var webView: String,
    @SerializedName("web_view_show")
    var webViewShow: String,
    @SerializedName("web_youtube")
    var webYoutube: String,
    @SerializedName("web_zone_id")
    var webZoneId: String,
    @SerializedName("web_zone_name")
    var webZoneName: String,
    @SerializedName("web_zoom")
    var webZoom: String,
    @SerializedName("web_post_from")
    var postFrom: String
)
