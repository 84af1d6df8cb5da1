/*
 * Declares a single call that sends a TopicClick, a type nested in the remote datasource, and
 * returns an Observable of the Response.
 */
package com.rennelin.data.source

import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.remote.TopicClickRemoteDataSource

import io.reactivex.Observable

import retrofit2.Response

interface TopicClickDataSource {
    fun updateTopicClick(topicClick: TopicClickRemoteDataSource.TopicClick) : Observable<Response<CommonResponse>>
}
