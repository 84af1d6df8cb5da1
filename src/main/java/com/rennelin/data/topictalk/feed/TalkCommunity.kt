/*
 * Describes a talk community block that Gson maps from JSON, with each field bound to its
 * SerializedName key.
 */
package com.rennelin.data.topictalk.feed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * communityMembers is a String, not a number, so the count is shown as sent; any of the four
 * fields may be null.
 */
data class TalkCommunity (
    /** 社群副标题 */
    @SerializedName("community_subtitle") val communitySubtitle: String?,
    /** 社群成员数 */
    @SerializedName("community_members") val communityMembers: String?,
    /** 社群邀请链接 */
    @SerializedName("community_invite_link") val communityInviteLink: String?,
    /** 社群成员头像列表 */
    @SerializedName("community_members_image_lists") val communityMembersImageLists: ArrayList<String>?,
)
