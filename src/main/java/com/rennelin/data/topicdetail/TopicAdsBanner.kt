/*
 * Gson fills a topic banner's image and link URLs; either may be null.
 */
package com.rennelin.data.topicdetail

import com.google.gson.annotations.SerializedName

data class TopicAdsBanner(
    @SerializedName("topic_banner_image_url")
    val topicBannerImageUrl: String?,
    @SerializedName("topic_banner_link_url")
    val topicBannerLinkUrl: String?
)
