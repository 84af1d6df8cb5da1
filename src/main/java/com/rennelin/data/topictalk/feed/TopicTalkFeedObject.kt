/*
 * Builds the row objects for a topic talk feed, where each row is one post or one collection. The
 * base class holds an integer view type, taken from the ordinal of a TopicTalkFeedType entry. Each
 * nested subclass fixes that view type and, in its init block, copies fields out of a nullable
 * server object. Single-post rows read a TalkPostDetail, and collection rows turn a nullable list
 * into a list of display models. A null source never throws: scalar fields stay null and
 * collection lists stay empty.
 */
package com.rennelin.data.topictalk.feed

import com.rennelin.data.mystock_new.MystockList
import com.rennelin.data.topictalk.topictalkdetail.LookingHighLight
import com.rennelin.data.topictalk.topictalkdetail.Profile
import com.rennelin.utils.enums.TopicTalkFeedType

import java.util.ArrayList

/**
 * viewTypeID is what a consumer compares against the VIEW_TYPE constants to decide how to display
 * a row; subclasses pass their own constant to this constructor.
 */
open class TopicTalkFeedObject(val viewTypeID: Int) {
    companion object {
        /**
         * These IDs are enum ordinals, so they follow the declaration order of TopicTalkFeedType.
         * Reordering or inserting entries there changes every value here, and any view type
         * compared or stored elsewhere shifts with it.
         */
        val VIEW_TYPE_UNKNOWN = TopicTalkFeedType.UNKNOWN.ordinal
        val VIEW_TYPE_NORMALPOST = TopicTalkFeedType.NORMALPOST.ordinal
        val VIEW_TYPE_MENTIONMATCHPOST = TopicTalkFeedType.MENTIONMATCHPOST.ordinal
        val VIEW_TYPE_COMMENTPOST = TopicTalkFeedType.COMMENTPOST.ordinal
        val VIEW_TYPE_COLLECTIONRECOMMENDAGNT = TopicTalkFeedType.COLLECTIONRECOMMENDAGNT.ordinal
        val VIEW_TYPE_COLLECTION_STICKY = TopicTalkFeedType.COLLECTIONSTICKY.ordinal
        val VIEW_TYPE_COLLECTIONANNOUNCEMENT = TopicTalkFeedType.COLLECTIONANNOUNCEMENT.ordinal

        /**
         * Maps stock entries to offered-list models and returns an empty list when the input is
         * null. Only the first image's thumbnail is used.
         */
        fun offeredModel(mystockList: ArrayList<MystockList>?): ArrayList<TopicTalkOfferedListModel> {
            val list = ArrayList<TopicTalkOfferedListModel>()
            mystockList?.forEach {
                // Null IDs default to 0, and a missing building or post type gives type ID 0 and a
                // null title. The title and price go through string templates, so a null
                // topicTitle becomes the text "null" rather than null. For example, an entry with
                // topicID null, topicTitle null and no topicBuildingType gives ID 0, title "null",
                // building type ID 0 and a null building type title.
                list.add(TopicTalkOfferedListModel(it.topicID ?: 0L, "${it.topicTitle}",
                        it.topicBuildingType?.topicBuildingTypeId ?: 0, it.topicBuildingType?.topicBuildingTypeTitle,
                        it.topicPostType?.topicPostTypeId ?: 0, it.topicPostType?.topicPostTypeTitle, it.topicImage?.firstOrNull()?.topicImageThumbnailURL,
                        "${it.topicPrice}", it.topicPostType?.topicPostTypeColor, it.topicIsOwner))
            }
            return list
        }
    }

    /**
     * Comment row: a copy of the detail's identity, preview, author and counter fields plus the
     * list of offered stock items.
     */
    class TopicTalkCommentPost(talkPostDetail: TalkPostDetail?): TopicTalkFeedObject(VIEW_TYPE_COMMENTPOST) {
        var id:Long? = null
        var parentId:Long? = null
        var title:String? = null
        var linkUrl:String? = null
        var imageUrl:String? = null
        var profile: Profile? = null
        var offerList:ArrayList<TopicTalkOfferedListModel>? = null
        var offerListID:String? = null
        var totalOfferList:Int? = null
        var totalMentionMatch:Int? = null
        var totalOffered:Int? = null
        var totalComment:Int? = null
        var shareUrl:String? = null
        var lastUpdate:String? = null

        init {
            id = talkPostDetail?.postId
            parentId = talkPostDetail?.postParentId
            title = talkPostDetail?.postTitle
            linkUrl = talkPostDetail?.previewLinkUrl
            imageUrl = talkPostDetail?.previewImageUrl
            profile = talkPostDetail?.postProfile
            // offeredModel always returns a list, so offerList is an empty list rather than null
            // even when talkPostDetail is null, unlike the other fields here.
            offerList = offeredModel(talkPostDetail?.offerList)
            offerListID = talkPostDetail?.offerListID
            totalOfferList = talkPostDetail?.totalOfferList
            totalMentionMatch = talkPostDetail?.totalMentionMatch
            totalOffered = talkPostDetail?.totalOffered
            totalComment = talkPostDetail?.totalComment
            shareUrl = talkPostDetail?.postShareUrl
            lastUpdate = talkPostDetail?.postLastUpdate
        }
    }

    /**
     * Sticky collection: each feed entry becomes one pinned-post model, and the single
     * lookingAdsImage argument is attached to every model in the list.
     */
    class LookingSticky(list: ArrayList<TalkFeedList>?, lookingAdsImage: String?): TopicTalkFeedObject(VIEW_TYPE_COLLECTION_STICKY) {
        var stickyList = ArrayList<LookingPinnedPostModel>()
        init {
            val pinnedList = ArrayList<LookingPinnedPostModel>()
            if (list != null) {
                for (sticky in list) {
                    // An entry whose talkPostDetail is null still adds a model, with all its post
                    // fields null, so the pinned list size always equals the input list size.
                    pinnedList.add(LookingPinnedPostModel(postID = sticky.talkPostDetail?.postId, postParentID = sticky.talkPostDetail?.postParentId,
                            postTitle = sticky.talkPostDetail?.postTitle, postProfile = sticky.talkPostDetail?.postProfile,
                        lookingHighLight =  sticky.talkPostDetail?.lookingHighLight, lookingAdsImage = lookingAdsImage))
                }
            }
            // Replaces the initial empty list; with a null input stickyList stays an empty list.
            stickyList = pinnedList
        }
    }

    /**
     * Plain post row: copies the detail's display, favorite, notification, comment count, viewer,
     * platform and link preview fields; viewer is kept as a string.
     */
    class TopicTalkNormalPost(talkPostDetail: TalkPostDetail?): TopicTalkFeedObject(VIEW_TYPE_NORMALPOST) {
        var id:Long? = null
        var parentId:Long? = null
        var title:String? = null
        var linkUrl:String? = null
        var imageUrl:String? = null
        var profile: Profile? = null
        var isFavorite:Boolean? = null
        var isNotificationOn:Boolean? = null
        var totalComment:Int? = null
        var viewer:String? = null
        var shareUrl:String? = null
        var lastUpdate:String? = null
        var platform:String? = null
        var previewLinkUrlData:PreviewLinkUrlData? = null
        init {
            id = talkPostDetail?.postId
            parentId = talkPostDetail?.postParentId
            title = talkPostDetail?.postTitle
            linkUrl = talkPostDetail?.previewLinkUrl
            imageUrl = talkPostDetail?.previewImageUrl
            profile = talkPostDetail?.postProfile
            isFavorite = talkPostDetail?.isFavorite
            isNotificationOn = talkPostDetail?.isNotificationOn
            totalComment = talkPostDetail?.totalComment
            viewer = talkPostDetail?.postViewer
            shareUrl = talkPostDetail?.postShareUrl
            lastUpdate = talkPostDetail?.postLastUpdate
            platform = talkPostDetail?.postByPlatform
            previewLinkUrlData = talkPostDetail?.previewLinkUrlData
        }
    }

    /**
     * Mention-match row: the normal post fields plus tags, offered and mention-match counters and
     * the looking highlight.
     */
    class TopicTalkMentionMatchPost(talkPostDetail: TalkPostDetail?): TopicTalkFeedObject(VIEW_TYPE_MENTIONMATCHPOST) {
        var id:Long? = null
        var parentId:Long? = null
        var title:String? = null
        var linkUrl:String? = null
        var imageUrl:String? = null
        var tag:ArrayList<String>? = null
        var profile: Profile? = null
        var isFavorite:Boolean? = null
        var isNotificationOn:Boolean? = null
        var totalComment:Int? = null
        var totalOffered:Int? = null
        var totalMentionMatch:Int? = null
        var viewer:String? = null
        var shareUrl:String? = null
        var lastUpdate:String? = null
        var lookingHighLight:LookingHighLight? = null
        var platform:String? = null
        var previewLinkUrlData:PreviewLinkUrlData? = null
        init {
            id = talkPostDetail?.postId
            parentId = talkPostDetail?.postParentId
            title = talkPostDetail?.postTitle
            linkUrl = talkPostDetail?.previewLinkUrl
            imageUrl = talkPostDetail?.previewImageUrl
            // postTag is taken as is, so tag is null when the detail or its tags are missing; no
            // empty list is substituted.
            tag = talkPostDetail?.postTag
            profile = talkPostDetail?.postProfile
            isFavorite = talkPostDetail?.isFavorite
            isNotificationOn = talkPostDetail?.isNotificationOn
            totalComment = talkPostDetail?.totalComment
            totalOffered = talkPostDetail?.totalOffered
            totalMentionMatch = talkPostDetail?.totalMentionMatch
            viewer = talkPostDetail?.postViewer
            shareUrl = talkPostDetail?.postShareUrl
            lastUpdate = talkPostDetail?.postLastUpdate
            lookingHighLight = talkPostDetail?.lookingHighLight
            platform = talkPostDetail?.postByPlatform
            previewLinkUrlData = talkPostDetail?.previewLinkUrlData
        }
    }

    /**
     * Recommended-agent collection: each TalkRecommendedAgent becomes one display model, in input
     * order; a null input leaves the list empty.
     */
    class TopicTalkRecommendedAgent(talkRecommendedAgent: ArrayList<TalkRecommendedAgent>?): TopicTalkFeedObject(VIEW_TYPE_COLLECTIONRECOMMENDAGNT) {
        var topicTalkRecommendedAgent = ArrayList<TopicTalkRecommendedAgentModel>()

        init {
            val agentList = ArrayList<TopicTalkRecommendedAgentModel>()
            if (talkRecommendedAgent != null) {
                for (agent in talkRecommendedAgent) {
                    agentList.add(TopicTalkRecommendedAgentModel(id = agent.agentId, backgroundImage = agent.agentBackgroundImage,
                            profileImage = agent.agentProfileImage, name = agent.agentName, rating = agent.agentRating, description = agent.agentDescription
                    ))
                }
            }
            topicTalkRecommendedAgent = agentList
        }
    }

    /**
     * Announcement collection: each entry becomes a model built with the no-argument constructor,
     * with only date and detail then set on it.
     */
    class TopicTalkAnnouncement(talkAnnouncement: ArrayList<TalkAnnouncement>?): TopicTalkFeedObject(VIEW_TYPE_COLLECTIONANNOUNCEMENT) {
        var topicTalkAnnouncement = ArrayList<TopicTalkAnnouncementModel>()

        init {
            val announcementList = ArrayList<TopicTalkAnnouncementModel>()
            if (talkAnnouncement != null) {
                for (announcement in talkAnnouncement) {
                    val model = TopicTalkAnnouncementModel()
                    model.date = announcement.date
                    model.detail = announcement.detail
                    announcementList.add(model)
                }
            }
            // Replaces the initial empty list; with a null input topicTalkAnnouncement stays an
            // empty list.
            topicTalkAnnouncement = announcementList
        }
    }
}
