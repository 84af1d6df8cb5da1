/*
 * Serves the nearby-topic lookup by handing each call to the remote datasource supplied at
 * construction and returning that datasource's stream unaltered.
 */
package com.rennelin.data.source

import com.rennelin.data.UserProfile
import com.rennelin.data.source.remote.TopicNearByRemoteDatasource
import com.rennelin.data.topicnearby.TopicNearByResponse

import io.reactivex.Observable

import retrofit2.Response

class TopicNearByRepository(private val remoteDatasource : TopicNearByRemoteDatasource) : TopicNearByDatasource{

    override fun getTopicNearBy(userProfile: UserProfile, topicID: String): Observable<Response<TopicNearByResponse>> {
        return remoteDatasource.getTopicNearBy(userProfile, topicID)
    }
}
