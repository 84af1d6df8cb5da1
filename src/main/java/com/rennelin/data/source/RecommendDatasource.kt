/*
 * Declares the recommend operations: a paged list keyed by an Int currentPage, and a single
 * topic's detail looked up by topicID. Each returns an Observable of a Retrofit Response.
 */
package com.rennelin.data.source

import com.rennelin.data.response.RecommendResponse
import com.rennelin.data.response.TopicDetailResponse

import io.reactivex.Observable

import retrofit2.Response

interface RecommendDatasource {

    fun getRecommendList(memID:String, deviceId:String, currentPage:Int) : Observable<Response<RecommendResponse>>

    fun getTopicDetail(memID: String, deviceId: String, topicID: String): Observable<Response<TopicDetailResponse>>

}
