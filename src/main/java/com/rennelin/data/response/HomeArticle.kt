/*
 * Holds one article record parsed from JSON by Gson, where each @SerializedName key names the
 * snake_case JSON field that fills the camelCase property beneath it; every property is a String,
 * including the ids and the view field.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode use all ten properties, and since each is a var, changing
 * one alters the object's hash.
 */
data class HomeArticle(
    @SerializedName("share_url")
    var shareUrl: String,
    @SerializedName("web_display_picture")
    var webDisplayPicture: String,

    @SerializedName("web_id")
    var webId: String,

    @SerializedName("web_photo")
    var webPhoto: String,

    @SerializedName("web_category_id")
    var webCategoryID: String,

    @SerializedName("web_title")
    var webTitle: String,
    @SerializedName("category_title")
    var categoryTitle: String,

    @SerializedName("category_more_title")
    var categoryMoreTitle: String,

    @SerializedName("web_title_url")
    var webTitleUrl: String,

    @SerializedName("web_view")
    var webView: String

)
