/*
 * Holds one property listing read from JSON by Gson, with each field taken from the key named in
 * its annotation. Price, areas, photos, view and video data all arrive as strings, so any
 * arithmetic or parsing happens wherever the values are used.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * Two property names, propertyTypeId and postType, differ from their JSON keys, so renaming
 * anything here must keep the SerializedName value unchanged.
 */
data class Stock(
    @SerializedName("web_area_ngan")
    var webAreaNgan: String,
    @SerializedName("web_area_rai")
    var webAreaRai: String,
    @SerializedName("web_area_wa")
    var webAreaWa: String,
    @SerializedName("web_id")
    var webId: String,
    @SerializedName("web_photo")
    var webPhoto: String,
    @SerializedName("web_photo_folder")
    var webPhotoFolder: String,
    @SerializedName("web_photo_list")
    var webPhotoList: String,
    @SerializedName("web_building_type")
    var propertyTypeId: String,
    @SerializedName("web_price")
    var webPrice: String,
    @SerializedName("web_project_id")
    var webProjectId: String,
    @SerializedName("web_title")
    var webTitle: String,
    @SerializedName("web_view")
    var webView: String,
    @SerializedName("web_youtube")
    var webYoutube: String,
    @SerializedName("web_youtube_thumbnail")
    var webYoutubeThumbnail: String,
    @SerializedName("web_youtube_url")
    var webYoutubeUrl: String,
    @SerializedName("web_post_type")
    var postType: String


)
