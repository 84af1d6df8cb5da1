/*
 * Models one talk feed entry parsed by Gson, with a talkPostType value beside the post, the
 * recommended agents, the announcements and the sticky posts.
 */
package com.rennelin.data.topictalk.feed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The type is recursive: talkAnnouncement and talkSticky hold more TalkFeedList items, and each
 * child can carry its own nested lists, which forms a tree.
 */
data class TalkFeedList(
    /** talk贴类型 */
    @SerializedName("talk_post_type") val talkPostType: Int?,
    /** talk贴 */
    @SerializedName("talk_post_detail") val talkPostDetail: TalkPostDetail?,
    /** talk推荐 */
    @SerializedName("talk_recommended_agent") val talkRecommendedAgent: ArrayList<TalkRecommendedAgent>?,
    /** talk公告 */
    @SerializedName("talk_announcement") val talkAnnouncement: ArrayList<TalkFeedList>?,
    /** talk置顶贴（树层级，一个TalkFeedList有一个子层级的list） */
    @SerializedName("talk_sticky") val talkSticky: ArrayList<TalkFeedList>?,
)
