/*
 * Maps a paged JSON response with four separate entry lists (mention match, history, favorite and
 * me), plus result status, paging values and a numrows count.
 */
package com.rennelin.data.topictalk.feed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every list is nullable, so a missing key leaves that property null rather than an empty list,
 * and callers must check each list before use.
 */
data class TopicTalkFeedList(
    @SerializedName("result_code") val resultCode: Int,
    @SerializedName("result_msg") val resultMsg: String,
    @SerializedName("currentpage") val currentpage: Int,
    @SerializedName("pagelimit") val pagelimit: Int,
    @SerializedName("is_next_page") val isNextPage: Boolean = true,
    @SerializedName("numrows") val numrows: Int,
    @SerializedName("talk_feed_mention_match") val talkFeedMentionMatch:
    ArrayList<TalkFeedList>?,
    @SerializedName("talk_feed_history") val talkFeedHistory:
    ArrayList<TalkFeedList>?,
    @SerializedName("talk_feed_favorite") val talkFeedFavorite:
    ArrayList<TalkFeedList>?,
    @SerializedName("talk_feed_me") val talkFeedMe: ArrayList<TalkFeedList>?
)
