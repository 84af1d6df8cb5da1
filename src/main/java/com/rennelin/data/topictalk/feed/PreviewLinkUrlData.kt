/*
 * Holds link preview data read from JSON: the URL with its domain, photo, title and description.
 */
package com.rennelin.data.topictalk.feed

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so each must be passed when built in Kotlin.
 */
data class PreviewLinkUrlData(
    @SerializedName("web_url")
    val url: String?,

    @SerializedName("web_url_domain")
    val urlDomain: String?,

    @SerializedName("web_url_photo")
    val urlPhoto: String?,

    @SerializedName("web_url_title")
    val urlTitle: String?,

    @SerializedName("web_url_description")
    val urlDescription: String?
)
