/*
 * Serves as the topic-talk data source that the rest of the data layer calls. It implements
 * TopicTalkDatasource and answers every method by passing the same arguments, in the same order,
 * to the remote data source, then returning that Observable unchanged. Nothing is cached, merged
 * or transformed here, so any retry, threading or error mapping comes from the remote source or
 * from the subscriber. Most calls return a ResultDataSource wrapper. The reply, edit-reply,
 * reply-delete and report calls instead hand back a raw Retrofit Response, whose status the caller
 * reads itself.
 */
package com.rennelin.data.source.topictalk

import com.rennelin.data.ResultDataSource
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.ReasonResponse
import com.rennelin.data.source.topictalk.local.TopicTalkLocalDatasource
import com.rennelin.data.source.topictalk.remote.TopicTalkRemoteDatasource
import com.rennelin.data.topictalk.create.LookingCreateResponse
import com.rennelin.data.topictalk.create.LookingPostDetail
import com.rennelin.data.topictalk.feed.CheckLookingMatchResponse
import com.rennelin.data.topictalk.feed.TopicTalkFeedListModel
import com.rennelin.data.topictalk.feed.TopicTalkFeedModel
import com.rennelin.data.topictalk.feed.TopicTalkOfferedListModel
import com.rennelin.data.topictalk.notification.LookingPostNotificationResponse
import com.rennelin.data.topictalk.promote.LookingPackageResponse
import com.rennelin.data.topictalk.promote.LookingPurchasedResponse
import com.rennelin.data.topictalk.topictalkdetail.TopicTalkDetailModel
import com.rennelin.data.topictalk.topictalkdetail.TopicTalkReplyResponse

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.Response

/**
 * Both sources are injected through the constructor. This class satisfies the same
 * TopicTalkDatasource interface as they do, so it can stand wherever that interface is expected,
 * and each signature here must stay in step with it.
 */
class TopicTalkRepository(
    private val topicTalkRemoteDatasource: TopicTalkRemoteDatasource,
    private val topicTalkLocalDatasource: TopicTalkLocalDatasource
) : TopicTalkDatasource {
    /**
     * The paging values and searchword are passed through without checks, so a zero or negative
     * page, or a zero limit, reaches the remote source exactly as given.
     */
    override fun getTopicTalkFeedList(
        currentPage: Int,
        pagelimit: Int,
        searchword: String
    ): Observable<ResultDataSource<TopicTalkFeedModel>> {
        return topicTalkRemoteDatasource.getTopicTalkFeedList(currentPage, pagelimit, searchword)
    }

    /**
     * Looks up a single talk id but returns the same TopicTalkFeedModel type as the paged feed, so
     * one handler can consume both results.
     */
    override fun getTopicTalkFeedListByID(talkId: String): Observable<ResultDataSource<TopicTalkFeedModel>> {
        return topicTalkRemoteDatasource.getTopicTalkFeedListByID(talkId)
    }

    /**
     * The mention-match, history and favorite lists share one signature and all return
     * TopicTalkFeedListModel. The main feed above returns TopicTalkFeedModel instead.
     */
    override fun getTopicTalkFeedListMentionMatch(
        currentPage: Int,
        pagelimit: Int,
        searchword: String
    ): Observable<ResultDataSource<TopicTalkFeedListModel>> {
        return topicTalkRemoteDatasource.getTopicTalkFeedListMentionMatch(
            currentPage,
            pagelimit,
            searchword
        )
    }

    override fun getTopicTalkFeedListHistory(
        currentPage: Int,
        pagelimit: Int,
        searchword: String
    ): Observable<ResultDataSource<TopicTalkFeedListModel>> {
        return topicTalkRemoteDatasource.getTopicTalkFeedListHistory(
            currentPage,
            pagelimit,
            searchword
        )
    }

    override fun getTopicTalkFeedListFavorite(
        currentPage: Int,
        pagelimit: Int,
        searchword: String
    ): Observable<ResultDataSource<TopicTalkFeedListModel>> {
        return topicTalkRemoteDatasource.getTopicTalkFeedListFavorite(
            currentPage,
            pagelimit,
            searchword
        )
    }

    /**
     * This is the list signature plus profileId, placed after searchword. Both are Strings, so
     * swapping them would still compile but would query the wrong values.
     */
    override fun getTopicTalkFeedListMyLooking(
        currentPage: Int,
        pagelimit: Int,
        searchword: String,
        profileId: String
    ): Observable<ResultDataSource<TopicTalkFeedListModel>> {
        return topicTalkRemoteDatasource.getTopicTalkFeedListMyLooking(
            currentPage,
            pagelimit,
            searchword,
            profileId
        )
    }

    override fun getReportReason(): Observable<ResultDataSource<ReasonResponse>> {
        return topicTalkRemoteDatasource.getReportReason()
    }

    override fun getTopicTalkDetail(talkId: String): Observable<ResultDataSource<TopicTalkDetailModel>> {
        return topicTalkRemoteDatasource.getTopicTalkDetail(talkId)
    }

    /**
     * All eight parameters are Strings and are forwarded by position, so the compiler cannot catch
     * a misordered argument. This order must match the remote method exactly.
     */
    override fun topicTalkReply(
        talkId: String,
        replyId: String,
        commentId: String,
        quoteReplyId: String,
        offerTopicId: String,
        replyComment: String,
        replyLinkUrl: String,
        replyImageUrl: String
    ): Observable<Response<TopicTalkReplyResponse>> {
        return topicTalkRemoteDatasource.topicTalkReply(
            talkId,
            replyId,
            commentId,
            quoteReplyId,
            offerTopicId,
            replyComment,
            replyLinkUrl,
            replyImageUrl
        )
    }

    /**
     * The order here is commentId then replyId, which is the reverse of topicTalkReply. Callers
     * moving between the two methods must follow each signature separately.
     */
    override fun topicTalkEditReply(
        talkId: String,
        commentId: String,
        replyId: String,
        replyComment: String
    ): Observable<Response<TopicTalkReplyResponse>> {
        return topicTalkRemoteDatasource.topicTalkEditReply(talkId, commentId, replyId, replyComment)
    }

    /**
     * Favoriting takes only a page limit and yields a plain CommonResponse. Unfavoriting, below,
     * yields a TopicTalkFeedListModel built from currentPage, isNextPage and pagelimit.
     */
    override fun topicTalkFavorite(
        talkId: String,
        pagelimit: Int
    ): Observable<ResultDataSource<CommonResponse>> {
        return topicTalkRemoteDatasource.topicTalkFavorite(talkId, pagelimit)
    }

    override fun topicTalkUnFavorite(
        talkId: String,
        currentPage: Int,
        isNextPage: Boolean,
        pagelimit: Int
    ): Observable<ResultDataSource<TopicTalkFeedListModel>> {
        return topicTalkRemoteDatasource.topicTalkUnFavorite(talkId, currentPage, isNextPage, pagelimit)
    }

    override fun topicTalkReplyDelete(
        talkId: String,
        replyId: String
    ): Observable<Response<CommonResponse>> {
        return topicTalkRemoteDatasource.topicTalkReplyDelete(talkId, replyId)
    }

    /**
     * Deletion returns a TopicTalkFeedModel rather than a bare status. feedType, the paging values
     * and searchword are all forwarded unchanged along with the talk id.
     */
    override fun topicTalkDelete(
        talkId: String,
        currentPage: Int,
        isNextPage: Boolean,
        feedType: Int,
        pagelimit: Int,
        searchword: String
    ): Observable<ResultDataSource<TopicTalkFeedModel>> {
        return topicTalkRemoteDatasource.topicTalkDelete(
            talkId,
            currentPage,
            isNextPage,
            feedType,
            pagelimit,
            searchword
        )
    }

    /**
     * Like the other reply operations, this returns a raw Response rather than a ResultDataSource.
     */
    override fun topicTalkReport(
        talkId: String,
        replyId: String,
        reportReasonId: String,
        reportReasonText: String
    ): Observable<Response<CommonResponse>> {
        return topicTalkRemoteDatasource.topicTalkReport(
            talkId,
            replyId,
            reportReasonId,
            reportReasonText
        )
    }

    override fun setLookingPostNotification(
        talkId: String,
        isNotification: Boolean
    ): Observable<ResultDataSource<LookingPostNotificationResponse>> {
        return topicTalkRemoteDatasource.setLookingPostNotification(talkId, isNotification)
    }

    override fun checkLookingMatch(): Observable<ResultDataSource<CheckLookingMatchResponse>> {
        return topicTalkRemoteDatasource.checkLookingMatch()
    }

    /**
     * This call is keyed by topicId rather than talkId. It is the only call whose ResultDataSource
     * payload is a list.
     */
    override fun getLookingOfferList(topicId: String): Observable<ResultDataSource<ArrayList<TopicTalkOfferedListModel>>> {
        return topicTalkRemoteDatasource.getLookingOfferList(topicId)
    }

    /**
     * Creation takes the whole LookingPostDetail object. getLookingPost below returns the same
     * LookingCreateResponse type, so created and fetched posts share one model.
     */
    override fun lookingCreatePost(postDetail: LookingPostDetail): Observable<ResultDataSource<LookingCreateResponse>> {
        return topicTalkRemoteDatasource.lookingCreatePost(postDetail)
    }

    override fun getLookingPost(talkId: String): Observable<ResultDataSource<LookingCreateResponse>> {
        return topicTalkRemoteDatasource.getLookingPost(talkId)
    }

    override fun getLookingPackage(talkId: String): Observable<ResultDataSource<LookingPackageResponse>> {
        return topicTalkRemoteDatasource.getLookingPackage(talkId)
    }

    /**
     * packageId and boostType are adjacent Ints, so their order must match the remote method.
     * Neither value is checked here.
     */
    override fun lookingPurchased(
        talkId: String,
        packageId: Int,
        boostType: Int
    ): Observable<ResultDataSource<LookingPurchasedResponse>> {
        return topicTalkRemoteDatasource.lookingPurchased(talkId, packageId, boostType)
    }
}
