/*
 * Provides a TopicTalkDatasource implementation built on Android's key-value storage. It keeps the
 * SharedPreferences passed to its constructor, an Editor obtained from it once during
 * construction, and a Gson instance for converting objects to and from JSON. Any data stored here
 * would be serialized by that Gson instance and written through that Editor.
 */
package com.rennelin.data.source.topictalk.local

import android.content.SharedPreferences

import com.google.gson.Gson
import com.rennelin.data.ResultDataSource
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.ReasonResponse
import com.rennelin.data.source.topictalk.TopicTalkDatasource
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
 * Implements the same interface as the repository and the remote source, so each override here
 * must keep the exact TopicTalkDatasource signature, including parameter order and wrapper types.
 */
class TopicTalkLocalDatasource(sharedPreferences: SharedPreferences) : TopicTalkDatasource {
    /**
     * The constructor parameter is kept in a private var, so only this class can read or replace
     * the stored preferences reference.
     */
    private var sharedPreferences: SharedPreferences = sharedPreferences
    /**
     * The Editor is created once and reused for the object's lifetime. Android stages edits on an
     * Editor and persists them only when apply() or commit() is called.
     */
    private var editor: SharedPreferences.Editor = sharedPreferences.edit()
    /**
     * This property is public and mutable, so a caller can swap in a differently configured Gson.
     * The default instance uses Gson's standard settings.
     */
    var gson: Gson = Gson()

    override fun getTopicTalkFeedList(currentPage: Int, pagelimit: Int, searchword: String): Observable<ResultDataSource<TopicTalkFeedModel>> {
        TODO("not implemented")
    }

    override fun getTopicTalkFeedListByID(talkId: String): Observable<ResultDataSource<TopicTalkFeedModel>> {
        TODO("Not yet implemented")
    }

    override fun getTopicTalkFeedListMentionMatch(currentPage: Int, pagelimit: Int , searchword: String): Observable<ResultDataSource<TopicTalkFeedListModel>> {
        TODO("Not yet implemented")
    }

    override fun getTopicTalkFeedListHistory(currentPage: Int, pagelimit: Int, searchword: String): Observable<ResultDataSource<TopicTalkFeedListModel>> {
        TODO("Not yet implemented")
    }

    override fun getTopicTalkFeedListFavorite(currentPage: Int, pagelimit: Int, searchword: String): Observable<ResultDataSource<TopicTalkFeedListModel>> {
        TODO("Not yet implemented")
    }

    override fun getTopicTalkFeedListMyLooking(currentPage: Int, pagelimit: Int, searchword: String, profileId: String): Observable<ResultDataSource<TopicTalkFeedListModel>> {
        TODO("Not yet implemented")
    }

    override fun getReportReason(): Observable<ResultDataSource<ReasonResponse>> {
        TODO("Not yet implemented")
    }

    override fun getTopicTalkDetail(talkId: String): Observable<ResultDataSource<TopicTalkDetailModel>> {
        TODO("Not yet implemented")
    }

    override fun topicTalkReply(talkId: String, replyId: String, commentId: String, quoteReplyId: String, offerTopicId: String, replyComment: String, replyLinkUrl: String, replyImageUrl: String): Observable<Response<TopicTalkReplyResponse>> {
        TODO("Not yet implemented")
    }

    override fun topicTalkEditReply(talkId: String, commentId: String, replyId: String, replyComment: String): Observable<Response<TopicTalkReplyResponse>> {
        TODO("Not yet implemented")
    }

    override fun topicTalkFavorite(talkId: String, pagelimit: Int): Observable<ResultDataSource<CommonResponse>> {
        TODO("Not yet implemented")
    }

    override fun topicTalkUnFavorite(talkId: String, currentPage: Int, isNextPage: Boolean, pagelimit: Int): Observable<ResultDataSource<TopicTalkFeedListModel>> {
        TODO("Not yet implemented")
    }

    override fun topicTalkReplyDelete(talkId: String, replyId: String): Observable<Response<CommonResponse>> {
        TODO("Not yet implemented")
    }

    override fun topicTalkDelete(talkId: String, currentPage: Int, isNextPage: Boolean, feedType: Int, pagelimit: Int, searchword: String): Observable<ResultDataSource<TopicTalkFeedModel>> {
        TODO("Not yet implemented")
    }

    override fun topicTalkReport(talkId: String, replyId: String, reportReasonId: String, reportReasonText: String): Observable<Response<CommonResponse>> {
        TODO("Not yet implemented")
    }

    override fun setLookingPostNotification(talkId: String, isNotification: Boolean): Observable<ResultDataSource<LookingPostNotificationResponse>> {
        TODO("Not yet implemented")
    }

    override fun checkLookingMatch(): Observable<ResultDataSource<CheckLookingMatchResponse>> {
        TODO("Not yet implemented")
    }

    override fun getLookingOfferList(topicId: String): Observable<ResultDataSource<ArrayList<TopicTalkOfferedListModel>>> {
        TODO("Not yet implemented")
    }

    override fun lookingCreatePost(postDetail: LookingPostDetail): Observable<ResultDataSource<LookingCreateResponse>> {
        TODO("Not yet implemented")
    }

    override fun getLookingPost(talkId: String): Observable<ResultDataSource<LookingCreateResponse>> {
        TODO("Not yet implemented")
    }

    override fun getLookingPackage(talkId: String): Observable<ResultDataSource<LookingPackageResponse>> {
        TODO("Not yet implemented")
    }

    override fun lookingPurchased(
        talkId: String,
        packageId: Int,
        boostType: Int
    ): Observable<ResultDataSource<LookingPurchasedResponse>> {
        TODO("Not yet implemented")
    }
}
