/*
 * Reads recommendation pages and single topic details from two GET endpoints. Each call builds the
 * RECOMMEND_SERVICE proxy from the injected Retrofit instance and returns the response as an
 * Observable.
 */
package com.rennelin.data.source.remote

import com.rennelin.constant.Api
import com.rennelin.data.response.RecommendResponse
import com.rennelin.data.response.TopicDetailResponse
import com.rennelin.data.source.RecommendDatasource
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class RecommendRemoteDatasource(private val retrofit: Retrofit) : RecommendDatasource {

    override fun getTopicDetail(memID: String, deviceId: String, topicID: String): Observable<Response<TopicDetailResponse>> =
        retrofit.create(RECOMMEND_SERVICE::class.java).getTopicDetail(memID, deviceId, topicID)

    /**
     * Only the page number varies per call, because the page size is fixed at Api.PAGE_LIMIT.
     * Retrofit writes both ints into the query string as text.
     */
    override fun getRecommendList(memID: String, deviceId: String, currentPage: Int): Observable<Response<RecommendResponse>> =
        retrofit.create(RECOMMEND_SERVICE::class.java).getRecommendList(memID, deviceId, currentPage, Api.PAGE_LIMIT)

    private interface RECOMMEND_SERVICE {
        @GET("recommend.php")
        fun getRecommendList(@Query("mem_id") memid: String,
                             @Query("device_id") deviceId: String,
                             @Query("currentpage") currentPage: Int,
                             @Query("pagelimit") pageLimit: Int): Observable<Response<RecommendResponse>>

        // The topic id is sent under the web_id key, the same key that the click-statistics and
        // reason-report calls in this package use for a topic id.
        @GET("living_topic_detail.php")
        fun getTopicDetail(@Query("mem_id") userId: String,
                           @Query("device_id") deviceId: String,
                           @Query("web_id") topicId: String): Observable<Response<TopicDetailResponse>>
    }
}
