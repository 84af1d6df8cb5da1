/*
 * Describes one related listing that Gson fills from JSON, mapping each web_-prefixed key onto a
 * Kotlin property.
 */
package com.rennelin.data

import com.google.gson.annotations.SerializedName

/**
 * The two fields without SerializedName, typeName and tagList, are matched by their own Kotlin
 * names under Gson's default naming.
 */
data class Related(

    @SerializedName("web_id") var id: String,
    @SerializedName("web_price") var price: String,
    @SerializedName("web_member_username") var autherName: String,
    @SerializedName("web_title") var title: String,
    @SerializedName("web_lastupdate") var lastUpdate: String,
    @SerializedName("web_building_type") var propertyTypeId: String,
    @SerializedName("web_post_type") var typeId: String,
    var typeName: String,
    @SerializedName("web_youtube_thumbnail") var youtubeCoverImage: String = "",
    @SerializedName("web_photo") var imageURL: String?,
    var tagList: ArrayList<Tag>?
)
