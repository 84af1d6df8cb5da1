/*
 * Declares the data contract for topic talk features: paged feed lists, single talk detail,
 * favorites, deletion, offers, match checks, reporting, replies, promotion packages, post
 * notifications and post creation. Callers receive RxJava Observables, and most methods wrap the
 * payload in ResultDataSource so success and error arrive as values. The report, reply, edit reply
 * and reply delete methods instead expose the raw Retrofit Response, so callers must check
 * isSuccessful and the body themselves. Paging follows one pattern across the feed methods: a page
 * number, a page size and a search word.
 */
package com.rennelin.data.source.topictalk

import com.rennelin.data.ResultDataSource
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.ReasonResponse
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
import retrofit2.Response
import java.util.ArrayList

interface TopicTalkDatasource {
    /**
     * Each list-returning feed variant takes the same currentPage, pagelimit and searchword
     * triple; only the chosen list differs.
     */
    fun getTopicTalkFeedListMentionMatch(
        currentPage: Int,
        pagelimit: Int,
        searchword: String
    ): Observable<ResultDataSource<TopicTalkFeedListModel>>
    fun getTopicTalkFeedListHistory(
        currentPage: Int,
        pagelimit: Int,
        searchword: String
    ): Observable<ResultDataSource<TopicTalkFeedListModel>>

    fun getTopicTalkFeedListFavorite(
        currentPage: Int,
        pagelimit: Int,
        searchword: String
    ): Observable<ResultDataSource<TopicTalkFeedListModel>>

    /**
     * The only feed variant that also takes a profileId, so implementations must pass it alongside
     * the paging values.
     */
    fun getTopicTalkFeedListMyLooking(
        currentPage: Int,
        pagelimit: Int,
        searchword: String,
        profileId: String
    ): Observable<ResultDataSource<TopicTalkFeedListModel>>

    /**
     * Returns TopicTalkFeedModel rather than TopicTalkFeedListModel, so its result type differs
     * from the filtered feed variants above.
     */
    fun getTopicTalkFeedList(
        currentPage: Int,
        pagelimit: Int,
        searchword: String
    ): Observable<ResultDataSource<TopicTalkFeedModel>>

    fun getTopicTalkFeedListByID(talkId: String) : Observable<ResultDataSource<TopicTalkFeedModel>>
    /**
     * Takes pagelimit even though the result is only a CommonResponse rather than a refreshed
     * list.
     */
    fun topicTalkFavorite(
        talkId: String,
        pagelimit: Int
    ): Observable<ResultDataSource<CommonResponse>>

    /**
     * Returns a TopicTalkFeedListModel, with currentPage, isNextPage and pagelimit describing
     * which page of the list that result covers.
     */
    fun topicTalkUnFavorite(
        talkId: String,
        currentPage: Int,
        isNextPage: Boolean,
        pagelimit: Int
    ): Observable<ResultDataSource<TopicTalkFeedListModel>>

    /**
     * feedType is an Int chosen by the caller, which lets one delete call serve several feeds and
     * return a TopicTalkFeedModel for the given page and search word.
     */
    fun topicTalkDelete(
        talkId: String,
        currentPage: Int,
        isNextPage: Boolean,
        feedType: Int,
        pagelimit: Int,
        searchword: String
    ): Observable<ResultDataSource<TopicTalkFeedModel>>

    fun getTopicTalkDetail(talkId:String):
        Observable<ResultDataSource<TopicTalkDetailModel>>

    /**
     * Returns a java.util.ArrayList, so Kotlin callers get a mutable list of offers for the given
     * topic.
     */
    fun getLookingOfferList(
        topicId: String
    ): Observable<ResultDataSource<ArrayList<TopicTalkOfferedListModel>>>

    fun checkLookingMatch(): Observable<ResultDataSource<CheckLookingMatchResponse>>

    fun getReportReason(): Observable<ResultDataSource<ReasonResponse>>

    /**
     * Both a talk id and a reply id are passed, together with a reason id and free text for the
     * report.
     */
    fun topicTalkReport(
        talkId: String,
        replyId: String,
        reportReasonId: String,
        reportReasonText : String
    ): Observable<Response<CommonResponse>>

    /**
     * All eight reply fields are non-null Strings, so callers must supply every one of them.
     */
    fun topicTalkReply(
        talkId: String,
        replyId: String,
        commentId: String,
        quoteReplyId: String,
        offerTopicId: String,
        replyComment: String,
        replyLinkUrl: String,
        replyImageUrl: String
    ): Observable<Response<TopicTalkReplyResponse>>

    fun topicTalkEditReply(
        talkId: String,
        commentId: String,
        replyId: String,
        replyComment:String,
    ): Observable<Response<TopicTalkReplyResponse>>

    fun topicTalkReplyDelete(talkId: String, replyId: String): Observable<Response<CommonResponse>>

    fun getLookingPackage(talkId: String): Observable<ResultDataSource<LookingPackageResponse>>

    /**
     * packageId and boostType are plain Ints chosen by the caller from the data that
     * getLookingPackage returns.
     */
    fun lookingPurchased(
        talkId: String,
        packageId: Int,
        boostType: Int
    ): Observable<ResultDataSource<LookingPurchasedResponse>>

    /**
     * isNotification is the desired new setting for this post, not a toggle.
     */
    fun setLookingPostNotification(
        talkId: String,
        isNotification: Boolean
    ): Observable<ResultDataSource<LookingPostNotificationResponse>>

    fun getLookingPost(talkId: String): Observable<ResultDataSource<LookingCreateResponse>>

    /**
     * Returns the same LookingCreateResponse type as getLookingPost, so creating and loading a
     * post share one result model.
     */
    fun lookingCreatePost(postDetail: LookingPostDetail): Observable<ResultDataSource<LookingCreateResponse>>
}
