/*
 * Contract for a topic's detail data: loading the detail, fetching report reasons, sending a
 * report, and adding or removing a favourite. Results arrive as Observables of ResultDataSource
 * rather than the raw Retrofit Response used by the other data sources.
 */
package com.rennelin.data.source.topicdetail

import com.rennelin.data.ResultDataSource
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.FavoriteResponse
import com.rennelin.data.response.ReasonResponse
import com.rennelin.data.topicdetail.TopicDetailResponse
import io.reactivex.Observable

interface TopicDetailDatasource {
    fun getTopicDetail(topicID: String): Observable<ResultDataSource<TopicDetailResponse>>
    fun getReportReason(): Observable<ResultDataSource<ReasonResponse>>
    fun sendReportReason(
        topicId: String,
        reasonId: String,
        reasonText: String
    ): Observable<ResultDataSource<CommonResponse>>

    /**
     * addFavorite and unFavorite are separate calls with the same FavoriteResponse type. The
     * caller picks which one to send based on the topic's current state.
     */
    fun addFavorite(topicId: String): Observable<ResultDataSource<FavoriteResponse>>
    fun unFavorite(topicId: String): Observable<ResultDataSource<FavoriteResponse>>
}
