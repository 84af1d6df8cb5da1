/*
 * Holds one page of feed objects with its paging values; the defaults give page zero, a null list
 * and isNextPage true.
 */
package com.rennelin.data.topictalk.feed

import java.util.ArrayList

data class TopicTalkFeedListModel(
    val currentpage: Int = 0,
    val pagelimit: Int = 0,
    val isNextPage : Boolean = true,
    val numrows: Int = 0,
    val feedList: ArrayList<TopicTalkFeedObject>? = null,
)
