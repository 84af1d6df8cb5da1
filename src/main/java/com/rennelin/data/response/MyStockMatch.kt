/*
 * Holds one listing record decoded by Gson from a JSON response, with each snake_case JSON key
 * bound to a Kotlin property through SerializedName. Every field is a var, so callers can change a
 * parsed record in place.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * Number-like values such as webPriceNumber and the three area parts stay Strings, so callers must
 * parse them; only the three rentShortTerm flags are typed Boolean. isSelected has no
 * SerializedName, so Gson matches it to a key literally named isSelected, and it reads false when
 * that key is absent.
 */
data class MyStockMatch(
    @SerializedName("favorite")var favorite: String,
    @SerializedName("followed")var followed: String,
    @SerializedName("rent_short_term_1")var rentShortTerm1: Boolean,
    @SerializedName("rent_short_term_3")var rentShortTerm3: Boolean,
    @SerializedName("rent_short_term_6")var rentShortTerm6: Boolean,
    @SerializedName("share_url")var shareUrl: String,
    @SerializedName("web_area_ngan")var webAreaNgan: String,
    @SerializedName("web_area_rai")var webAreaRai: String,
    @SerializedName("web_area_wa")var webAreaWa: String,
    @SerializedName("web_building_type")var webBuildingType: String,
    @SerializedName("web_id")var webId: String,
    @SerializedName("web_lastupdate_time")var webLastupdateTime: String,
    @SerializedName("web_near_academy")var webNearAcademy: String,
    @SerializedName("web_near_transits")var webNearTransits: String,
    @SerializedName("web_photo")var webPhoto: String,
    @SerializedName("web_photo_folder")var webPhotoFolder: String,
    @SerializedName("web_photo_list")var webPhotoList: String,
    @SerializedName("web_post_type")var webPostType: String,
    @SerializedName("web_price")var webPrice: String,
    @SerializedName("web_price_number")var webPriceNumber: String,
    @SerializedName("web_project_name")var webProjectName: String,
    @SerializedName("web_project_name_en")var webProjectNameEn: String,
    @SerializedName("web_title")var webTitle: String,
    @SerializedName("web_title_en")var webTitleEn: String,
    @SerializedName("web_youtube")var webYoutube: String,
    @SerializedName("web_youtube_thumbnail")var webYoutubeThumbnail: String,
    @SerializedName("web_youtube_url")var webYoutubeUrl: String,
    @SerializedName("web_zone_name")var webZoneName: String,
    @SerializedName("web_zone_name_en")var webZoneNameEn: String,
    var isSelected: Boolean = false
)
