/*
 * Holds the server's reply for one topic's detail page as a single flat data class that Gson fills
 * from JSON. Reply status (result_code, result_msg, session_expire) sits beside the listing
 * itself: its location, project, agent commission, author contact details, prices, room and area
 * figures, media links, map coordinates, nearby-place flags and nested lists such as rent prices,
 * tags, related topics, replies and photos. It has no methods. Gson writes each property from the
 * JSON key named in its annotation, and callers then read or change the properties directly.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName
import com.rennelin.data.NearPlace
import com.rennelin.data.PhotoWithCaption
import com.rennelin.data.Related
import com.rennelin.data.RentInfo
import com.rennelin.data.Tag
import com.rennelin.data.stock.StockDetailSpecial
import com.rennelin.data.stock.StockUtilities

data class TopicDetailResponse(
    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("result_msg")
    var resultMsg: String?,
    @SerializedName("session_expire")
    var sessionExpire: Int,

    @SerializedName("web_id")
    var topicId: String,
    @SerializedName("web_post_type")
    var typeId: String,
    var typeName: String,
    @SerializedName("web_post_from")
    var postFrom: String,

    @SerializedName("web_zone_id")
    var locationId: String,
    @SerializedName("web_zone_name")
    var locationname: String,
    @SerializedName("web_zone_name_en")
    var locationnameEN: String,

    @SerializedName("web_project_id")
    var projectId: String,
    @SerializedName("web_project_name")
    var projectName: String,
    @SerializedName("web_project_name_en")
    var projectNameEN: String,

    var agentTypeName: String,
    @SerializedName("web_post_accept")
    var isAcceptAgent: String,
    @SerializedName("web_post_commission")
    var commission: String,
    @SerializedName("web_post_commission_type")
    var commissionUnitId: String,
    @SerializedName("web_post_commission_include")
    var commissionInclude: String,
    var commissionUnitName: String,

    @SerializedName("web_member_username")
    var authorName: String,
    @SerializedName("web_member_type")
    var authorTypeId: String,
    @SerializedName("web_email")
    var authorEmail: String,
    @SerializedName("web_type")
    var webTypeId: String,
    @SerializedName("web_lineid")
    var authorLineId: String,
    @SerializedName("mem_id")
    var authorId: String,
    @SerializedName("mem_avatar")
    var authorImage: String,
    @SerializedName("mem_createdate")
    var memCreateSince: String,

    @SerializedName("mem_tel")
    var tel: String? = "",
    @SerializedName("mem_lineid")
    var lineId: String? = "",
    @SerializedName("mem_email")
    var email: String? = "",
    @SerializedName("mem_website")
    var website: String? = "",

    @SerializedName("web_photo")
    var imageURL: String,
    @SerializedName("web_title")
    var title: String,
    @SerializedName("web_expired_check")
    var isExpired: Boolean,

    @SerializedName("share_url")
    var shareURL: String,

    @SerializedName("web_rent_price")
    var rentList: ArrayList<RentInfo>,
    @SerializedName("web_contract_startdate")
    var rentReadyStartDate: String,

    @SerializedName("web_description_for_edit")
    var detail: String,
    @SerializedName("web_title_en")
    var titleEN: String,
    @SerializedName("web_description_en")
    var detailEN: String,

    @SerializedName("web_photo_folder")
    var photoFolder: String,

    @SerializedName("web_post_date")
    var createDate: String,
    @SerializedName("web_lastupdate")
    var lastUpdate: String,
    @SerializedName("web_lastupdate_time")
    var lastUpdateText: String,
    @SerializedName("web_post_date_time")
    var createPostDate: String,
    @SerializedName("web_topic_status")
    var isAvailable: String,
    var isAvailableText: String,
    @SerializedName("web_status")
    var status: String,
    @SerializedName("web_view")
    var viewCount: String,

    @SerializedName("web_price")
    var price: String,
    @SerializedName("web_income_year")
    var incomePerYear: String,

    @SerializedName("web_useful_space")
    var usefulSpace: String,
    @SerializedName("web_room")
    var bedRoom: String,
    @SerializedName("web_bathroom")
    var bathRoom: String,
    @SerializedName("web_floor")
    var floor: String,

    @SerializedName("web_area_size")
    var usageArea: String,
    @SerializedName("web_area_rai")
    var usageAreaRai: String,
    @SerializedName("web_area_ngan")
    var usageAreaNgan: String,
    @SerializedName("web_area_wa")
    var usageAreaWa: String,
    var tagList: ArrayList<Tag>,

    @SerializedName("related")
    var relatedList: ArrayList<Related>,
    @SerializedName("reply")
    var commentList: ArrayList<Comment>,

    @SerializedName("photo_list")
    var imageURLList: ArrayList<String>,
    @SerializedName("photo_caption")
    var imageURLListWithCaption: ArrayList<PhotoWithCaption>,

    @SerializedName("photos")
    var imageListWithCaption: ArrayList<PhotoWithCaption>,

    @SerializedName("web_photo_list")
    var imageURLString: String,

    @SerializedName("web_building_type")
    var propertyTypeId: String,
    var utilitiesList: ArrayList<StockUtilities>,

    @SerializedName("istock_followed")
    var isKeep: String,
    @SerializedName("favorite")
    var isFavorite: String,

    @SerializedName("web_youtube_url")
    var youtubeURL: String = "",
    @SerializedName("web_tiktok_url")
    var tiktokURL: String = "",
    @SerializedName("web_youtube_thumbnail")
    var youtubeCoverImage: String = "",
    @SerializedName("web_youtube")
    var youtubeId: String = "",
    @SerializedName("web_matterport_url")
    var matterportURL: String = "",
    @SerializedName("web_matterport_thumbnail")
    var matterportCoverImage: String = "",
    @SerializedName("web_matterport")
    var matterportId: String = "",

    @SerializedName("web_edit_log")
    var isLastEditLogAvailable: Boolean,

    @SerializedName("mem_verified")
    var isVerify: String,

    @SerializedName("web_latitude")
    var latitude: String,
    @SerializedName("web_longitude")
    var longitude: String,

    @SerializedName("web_keeping_pet")
    var isAllowPet: String,

    @SerializedName("web_near_transits")
    var isNearTransit: String,
    @SerializedName("web_near_transits_name")
    var transitName: String,

    @SerializedName("web_near_academy")
    var isNearUniversity: String,

    @SerializedName("web_price1")
    var rentPriceOneMonth: String,
    @SerializedName("web_price3")
    var rentPriceThreeMonth: String,
    @SerializedName("web_price6")
    var rentPriceSixMonth: String,
    @SerializedName("web_near_academy_name")
    var universityName: String,

    @SerializedName("web_fq")
    var isAllowForeignQuota: String,

    @SerializedName("web_ready")
    var ready: String = "",

    @SerializedName("near_by")
    var listNearPlace: ArrayList<NearPlace>,

    @SerializedName("mem_level_photo")
    var memLevelPhoto: String = "",
    @SerializedName("mem_level_comment")
    var memLevelComment: String = "",

    @SerializedName("web_price_discount_flg")
    var isDiscount: Boolean = false,
    @SerializedName("web_full_price")
    var fullPrice: String = "",

    @SerializedName("web_duplex")
    var isDuplex: String = "",
    @SerializedName("web_penthouse")
    var isPenthouse: String = "",

    var detailSpecialList: ArrayList<StockDetailSpecial>,

    @SerializedName("is_show_map")
    var isShowMap: Boolean? = true // true = show, false = not show
)
