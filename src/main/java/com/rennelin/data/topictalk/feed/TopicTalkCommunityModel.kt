/*
 * Holds community display text and member image strings, with every field nullable but defaulting
 * to empty.
 */
package com.rennelin.data.topictalk.feed

import java.util.ArrayList

data class TopicTalkCommunityModel(

    val communitySubtitle: String? = "",
    val communityMembers: String? = "",
    val communityInviteLink: String? = "",
    val communityMembersImageLists: ArrayList<String>? = arrayListOf()
)
