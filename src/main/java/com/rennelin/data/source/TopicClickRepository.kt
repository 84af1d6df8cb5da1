/*
 * Forwards topic click updates to the remote datasource and returns its Observable as is. This
 * class does not implement TopicClickDataSource, so it cannot be passed where that interface is
 * expected.
 */
package com.rennelin.data.source

import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.remote.TopicClickRemoteDataSource

import io.reactivex.Observable

import retrofit2.Response

class TopicClickRepository(private val topicClickRemoteDataSource: TopicClickRemoteDataSource) {
    fun updateTopicClick(topicClick: TopicClickRemoteDataSource.TopicClick) : Observable<Response<CommonResponse>> {
        return topicClickRemoteDataSource.updateTopicClick(topicClick)
    }
}
