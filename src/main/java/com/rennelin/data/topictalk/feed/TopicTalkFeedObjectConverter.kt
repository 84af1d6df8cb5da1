/*
 * Turns topic talk response objects into the models the app shows. Paging fields are copied as
 * they are. Every feed list goes through createTopicTalkFeedObject, which picks a
 * TopicTalkFeedObject subtype from each entry's integer post type. The four list methods differ
 * only in which list of the response they read. The converter methods go the other way: they wrap
 * a detail view's comment, post or mention-match data as a feed entry. The class holds no state,
 * so its methods can be called in any order.
 */
package com.rennelin.data.topictalk.feed

import com.rennelin.data.topictalk.topictalkdetail.CommentList
import com.rennelin.data.topictalk.topictalkdetail.TopicTalkDetailObject
import com.rennelin.utils.enums.TopicTalkFeedType

class TopicTalkFeedObjectConverter {


    fun createTopicTalkFeed(topicTalkFeed: TopicTalkFeed): TopicTalkFeedModel{
        // A null talkCommunity still yields a TopicTalkCommunityModel, with all four fields null.
        // Only this method passes lookingAdsImage, so only sticky entries built here carry the ads
        // image.
        return TopicTalkFeedModel(topicTalkFeed.currentpage, topicTalkFeed.pagelimit, topicTalkFeed.isNextPage, TopicTalkCommunityModel(topicTalkFeed.talkCommunity?.communitySubtitle, topicTalkFeed.talkCommunity?.communityMembers, topicTalkFeed.talkCommunity?.communityInviteLink, topicTalkFeed.talkCommunity?.communityMembersImageLists), createTopicTalkFeedObject(topicTalkFeed.talkFeedList, topicTalkFeed.lookingAdsImage), topicTalkFeed.totalMentionMatch1)
    }

    /**
     * These four list methods share the same paging and numrows fields. Each reads a different
     * list (mention match, history, favorite or the user's own), and none passes an ads image.
     */
    fun createTopicTalkFeedListMentionMatch(topicTalkFeedList: TopicTalkFeedList): TopicTalkFeedListModel{
        return TopicTalkFeedListModel(topicTalkFeedList.currentpage, topicTalkFeedList.pagelimit, topicTalkFeedList.isNextPage, topicTalkFeedList.numrows, createTopicTalkFeedObject(topicTalkFeedList.talkFeedMentionMatch))
    }

    fun createTopicTalkFeedListHistory(topicTalkFeedList: TopicTalkFeedList): TopicTalkFeedListModel{
        return TopicTalkFeedListModel(topicTalkFeedList.currentpage, topicTalkFeedList.pagelimit, topicTalkFeedList.isNextPage, topicTalkFeedList.numrows, createTopicTalkFeedObject(topicTalkFeedList.talkFeedHistory))
    }

    fun createTopicTalkFeedListFavorite(topicTalkFeedList: TopicTalkFeedList): TopicTalkFeedListModel{
        return TopicTalkFeedListModel(topicTalkFeedList.currentpage, topicTalkFeedList.pagelimit, topicTalkFeedList.isNextPage, topicTalkFeedList.numrows, createTopicTalkFeedObject(topicTalkFeedList.talkFeedFavorite))
    }

    fun createTopicTalkFeedListMyLooking(topicTalkFeedList: TopicTalkFeedList): TopicTalkFeedListModel{
        return TopicTalkFeedListModel(topicTalkFeedList.currentpage, topicTalkFeedList.pagelimit, topicTalkFeedList.isNextPage, topicTalkFeedList.numrows, createTopicTalkFeedObject(topicTalkFeedList.talkFeedMe))
    }

    /**
     * Keeps the response order. A null input list gives an empty result, never null.
     */
    fun createTopicTalkFeedObject(topicTalkFeedList: ArrayList<TalkFeedList>?, lookingAdsImage: String? = null): ArrayList<TopicTalkFeedObject>{
        val list = arrayListOf<TopicTalkFeedObject>()
        topicTalkFeedList?.forEach {
            // The integer code is matched against enum ordinals, so the server's numbers must
            // follow the declaration order of TopicTalkFeedType. Reordering that enum remaps every
            // post. A code that matches no branch is dropped, just like UNKNOWN.
            when(it.talkPostType){
                TopicTalkFeedType.UNKNOWN.ordinal -> {
                    // unknown post types are skipped
                }
                TopicTalkFeedType.NORMALPOST.ordinal->{
                    list.add(TopicTalkFeedObject.TopicTalkNormalPost(it.talkPostDetail))
                }
                TopicTalkFeedType.MENTIONMATCHPOST.ordinal->{
                    list.add(TopicTalkFeedObject.TopicTalkMentionMatchPost(it.talkPostDetail))
                }
                TopicTalkFeedType.COMMENTPOST.ordinal->{
                    list.add(TopicTalkFeedObject.TopicTalkCommentPost(it.talkPostDetail))
                }
                TopicTalkFeedType.COLLECTIONRECOMMENDAGNT.ordinal->{
                    // The inner `it` is the recommended agent, not the feed entry. An entry of
                    // this type without an agent adds nothing.
                    it.talkRecommendedAgent?.let {
                        list.add(TopicTalkFeedObject.TopicTalkRecommendedAgent(it))
                    }

                }
                TopicTalkFeedType.COLLECTIONSTICKY.ordinal->{
                    // A sticky entry with no announcement is skipped. The others get
                    // lookingAdsImage, which is null unless it came through createTopicTalkFeed.
                    it.talkAnnouncement?.let {
                        list.add(TopicTalkFeedObject.LookingSticky(it, lookingAdsImage))
                    }
                }

            }
        }
        return list
    }

    fun createLookingFeedEditComment(commentList: CommentList): LookingFeedEditCommentModel{
        // A null commentID stays null instead of becoming a number.
        return LookingFeedEditCommentModel(commentList.commentID?.toLong(), commentList.commentLastUpdate, commentList.commentText)
    }

    /**
     * Packs a comment into the post shape: postId carries the comment's own ID and postParentId
     * carries postID. Comment, offer and mention-match counters are fixed at zero, and shareUrl is
     * empty.
     */
    fun converterCommentDetailToFeed(item: TopicTalkDetailObject.CommentView, postID: String?): TopicTalkFeedObject{
        // For example, comment "7" under postID "42" gives postId 7 and postParentId 42. A postID
        // that is not numeric makes String.toLong throw NumberFormatException.
        val feedItem = TalkPostDetail(
            postId = item.commentID?.toLong(),
            postParentId = postID?.toLong(),
            postTitle = item.commentText,
            previewLinkUrl = item.commentLinkURL,
            previewImageUrl = item.commentImageURL,
            postProfile = item.commentProfile,
            offerList = item.offerList,
            offerListID = item.commentOfferListID,
            totalOfferList = item.commentTotalOfferList.toInt(),
            totalComment = 0,
            totalOffered = 0,
            totalMentionMatch = 0,
            postShareUrl = "",
            postLastUpdate = item.commentLastUpdate
        )

        return TopicTalkFeedObject.TopicTalkCommentPost(feedItem)
    }


    /**
     * Both postId and postParentId take postID. No offer or mention-match counters are set here,
     * unlike the mention-match variant.
     */
    fun converterPostDetailToFeed(item: TopicTalkDetailObject.TopView): TopicTalkFeedObject {
        // Any TalkPostDetail field not named here keeps its default, including postTag and
        // lookingHighLight.
        var feedItem = TalkPostDetail(postId = item.postID?.toLong(),
            postParentId = item.postID?.toLong(),
            postTitle = item.postTitle,
            previewLinkUrl = item.previewLinkURL,
            previewImageUrl = item.previewImageURL,
            postProfile = item.postProfile,
            totalComment = item.totalComment.toInt(),
            postViewer =item.postViewer,
            postShareUrl = item.postShareURL,
            previewLinkUrlData = item.previewLinkUrlData,
            postLastUpdate = item.postLastUpdate,
            isFavorite =item.isFavorite,
            isNotificationOn = item.isNotificationOn,
            postByPlatform = item.platform,
        )
        return TopicTalkFeedObject.TopicTalkNormalPost(feedItem)
    }

    /**
     * Unlike converterPostDetailToFeed, this also copies postTag, lookingHighLight and the offered
     * and mention-match counts. The result is wrapped as a mention-match post, so the feed treats
     * it as that type.
     */
    fun converterPostMentionMatchDetailToFeed(item: TopicTalkDetailObject.TopViewMentionMatch): TopicTalkFeedObject {
        var feedItem = TalkPostDetail(postId = item.postID?.toLong(),
            postParentId = item.postID?.toLong(),
            postTitle = item.postTitle,
            previewLinkUrl = item.previewLinkURL,
            previewImageUrl = item.previewImageURL,
            postProfile = item.postProfile,
            postTag = item.postTag,
            totalComment = item.totalComment.toInt(),
            totalOffered = item.totalOffered.toInt(),
            totalMentionMatch = item.totalMentionMatch.toInt(),
            postViewer =item.postViewer,
            postShareUrl = item.postShareURL,
            previewLinkUrlData = item.previewLinkUrlData,
            postLastUpdate = item.postLastUpdate,
            isFavorite =item.isFavorite,
            lookingHighLight = item.lookingHighLight,
            isNotificationOn = item.isNotificationOn,
            postByPlatform = item.platform,
        )
        return TopicTalkFeedObject.TopicTalkMentionMatchPost(feedItem)
    }

}
