/*
 * Maps one page of a feed response from JSON using Gson's SerializedName keys: result status,
 * paging values, a community block, feed entries, a mention count and an ad image string.
 */
package com.rennelin.data.topictalk.feed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Paging uses currentpage and pagelimit as sent, and isNextPage is true when a Kotlin caller omits
 * it.
 */
data class TopicTalkFeed(
    @SerializedName("result_code") val resultCode: Int,
    @SerializedName("result_msg") val resultMsg: String,
    @SerializedName("currentpage") val currentpage: Int,
    @SerializedName("pagelimit") val pagelimit: Int,
    @SerializedName("is_next_page") val isNextPage: Boolean = true,
    @SerializedName("talk_community") val talkCommunity: TalkCommunity?,
    @SerializedName("talk_feed_list") val talkFeedList: ArrayList<TalkFeedList>?,
    @SerializedName("total_mention_match") val totalMentionMatch1: Int?,
    @SerializedName("looking_ads_image") val lookingAdsImage: String?
)
