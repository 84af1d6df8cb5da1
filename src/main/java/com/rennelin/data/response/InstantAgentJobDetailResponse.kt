/*
 * Holds the decoded body of one job-detail reply, mixing the reply's status fields (result code,
 * message, session expiry), the member's profile fields, the listing's own fields and its lists of
 * agents, photos and tracking entries. Gson fills it by matching each JSON key to the
 * @SerializedName on a property, so a Kotlin name can differ from its key, as with web_title
 * arriving in title, web_key_place in webCustomerKeyPlace, web_map_address in mapAddress and track
 * in agentWorkingTrack. Nothing here reads or checks the values; that is left to the code that
 * receives the object.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

data class InstantAgentJobDetailResponse(
    @SerializedName("agent_close_reason")
    var agentCloseReason: ArrayList<String>? = arrayListOf(),
    @SerializedName("agent_list")
    var agentList: ArrayList<Agent>,
    @SerializedName("auto_message")
    var autoMessage: ArrayList<String>,
    @SerializedName("can_use")
    var canUse: Int,
    @SerializedName("mem_activate_email")
    var memActivateEmail: String,
    @SerializedName("mem_activate_tel")
    var memActivateTel: String,
    @SerializedName("mem_avatar")
    var memAvatar: String,
    @SerializedName("mem_createdate")
    var memCreatedate: String,
    @SerializedName("mem_date")
    var memDate: String,
    @SerializedName("mem_email")
    var memEmail: String,
    @SerializedName("mem_id")
    var memId: String,
    @SerializedName("mem_lineid")
    var memLineid: String,
    @SerializedName("mem_point")
    var memPoint: String,
    @SerializedName("mem_tel")
    var memTel: String,
    @SerializedName("mem_username")
    var memUsername: String,
    @SerializedName("mem_verified")
    var memVerified: String,
    @SerializedName("mem_website")
    var memWebsite: String,
    @SerializedName("module")
    var module: String,
    @SerializedName("numrows")
    var numrows: Any,
    @SerializedName("pagelimit")
    var pagelimit: Int,
    @SerializedName("photo_list")
    var photoList: ArrayList<String>,
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("result_msg")
    var resultMsg: String,
    @SerializedName("selected_agent")
    var selectedAgent: SelectedAgent,
    @SerializedName("session_expire")
    var sessionExpire: Int,
    @SerializedName("step_text")
    var stepText: String,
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
    @SerializedName("web_reject_text")
    var webRejectText: String,
    @SerializedName("web_click")
    var webClick: String,
    @SerializedName("web_commission")
    var webCommission: String,
    @SerializedName("web_commission_price")
    var webCommissionPrice: String,
    @SerializedName("web_complete_date")
    var webCompleteDate: String,
    @SerializedName("web_customer_keeper_tel")
    var webCustomerKeeperTel: String? ="",
    @SerializedName("web_key_place")
    var webCustomerKeyPlace: String? ="",
    @SerializedName("web_customer_meet_place")
    var webCustomerMeetPlace: String? ="",
    @SerializedName("web_customer_name")
    var webCustomerName: String? ="",
    @SerializedName("web_customer_tel")
    var webCustomerTel: String? ="",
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
    @SerializedName("web_title")
    var title: String,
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
    @SerializedName("web_price_number")
    var webPriceNumber: String,
    @SerializedName("web_project_id")
    var webProjectId: String,
    @SerializedName("web_project_name")
    var webProjectName: String,
    @SerializedName("web_project_sub")
    var webProjectSub: String,
    @SerializedName("web_status")
    var webStatus: String,
    @SerializedName("web_time_from")
    var webTimeFrom: String,
    @SerializedName("web_time_to")
    var webTimeTo: String,
    @SerializedName("web_topic_status")
    var webTopicStatus: String,
    @SerializedName("web_topic_text")
    var webTopicText: String,
    @SerializedName("web_url")
    var webUrl: String,
    @SerializedName("web_url_description")
    var webUrlDescription: String,
    @SerializedName("web_url_domain")
    var webUrlDomain: String,
    @SerializedName("web_url_photo")
    var webUrlPhoto: String,
    @SerializedName("web_url_title")
    var webUrlTitle: String,
    @SerializedName("web_view")
    var webView: String,
    @SerializedName("web_youtube")
    var webYoutube: String,
    @SerializedName("web_zone_id")
    var webZoneId: String,
    @SerializedName("web_zone_name")
    var webZoneName: String,
    @SerializedName("web_zoom")
    var webZoom: String,
    @SerializedName("web_map_address")
    var mapAddress: String,
    @SerializedName("track")
    var agentWorkingTrack: ArrayList<AgentWorkingTrack>? =arrayListOf() ,
    @SerializedName("web_post_from")
    var postFrom: String,
    @SerializedName("web_property_info")
    var propertyInfo: String,
    @SerializedName("web_stock_id")
    var stockId: String,
    @SerializedName("web_photo")
    var webPhoto: String

)
