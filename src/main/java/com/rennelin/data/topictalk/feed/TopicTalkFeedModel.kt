/*
 * Pairs one page of feed objects with an optional community and paging values; isNextPage defaults
 * to true, and totalMentionMatch can be null but defaults to 0.
 */
package com.rennelin.data.topictalk.feed

import java.util.ArrayList

data class TopicTalkFeedModel(
    val currentpage: Int = 0,
    val pagelimit: Int = 0,
    val isNextPage : Boolean = true,
    val community: TopicTalkCommunityModel? = null,
    val feedList: ArrayList<TopicTalkFeedObject>? = null,
    val totalMentionMatch : Int? = 0
)
