/*
 * Implements TopicDetailDatasource by forwarding every call unchanged to
 * TopicDetailRemoteDatasource. It adds no caching, mapping or thread switching. It holds the
 * concrete remote class rather than the interface, so it is tied to that implementation.
 */
package com.rennelin.data.source.topicdetail

import com.rennelin.data.ResultDataSource
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.FavoriteResponse
import com.rennelin.data.response.ReasonResponse
import com.rennelin.data.source.topicdetail.remote.TopicDetailRemoteDatasource
import com.rennelin.data.topicdetail.TopicDetailResponse
import io.reactivex.Observable

class TopicDetailRepository(
    private val remoteDatasource: TopicDetailRemoteDatasource
) : TopicDetailDatasource {

    /**
     * Results and errors pass through exactly as the remote source emits them, with no retry or
     * fallback here.
     */
    override fun getTopicDetail(topicID: String): Observable<ResultDataSource<TopicDetailResponse>> =
        remoteDatasource.getTopicDetail(topicID)

    override fun getReportReason(): Observable<ResultDataSource<ReasonResponse>> =
        remoteDatasource.getReportReason()

    override fun sendReportReason(
        topicId: String,
        reasonId: String,
        reasonText: String
    ): Observable<ResultDataSource<CommonResponse>> {
        // The arguments are passed in the same order as declared, so swapping reasonId and
        // reasonText at a call site would not be caught by types.
        return remoteDatasource.sendReportReason(topicId, reasonId, reasonText)
    }

    /**
     * Nothing here stops add and remove requests for the same topic from running at once, so their
     * ordering is left to the caller.
     */
    override fun addFavorite(topicId: String): Observable<ResultDataSource<FavoriteResponse>> {
        return remoteDatasource.addFavorite(topicId)
    }

    override fun unFavorite(topicId: String): Observable<ResultDataSource<FavoriteResponse>> {
        return remoteDatasource.unFavorite(topicId)
    }
}
