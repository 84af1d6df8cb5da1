/*
 * Declares one call that fetches a TopicNearByResponse for a topicID and user profile, as an
 * Observable of a Retrofit Response.
 */
package com.rennelin.data.source

import com.rennelin.data.UserProfile
import com.rennelin.data.topicnearby.TopicNearByResponse

import io.reactivex.Observable

import retrofit2.Response

interface TopicNearByDatasource {
    fun getTopicNearBy(userProfile: UserProfile, topicID: String): Observable<Response<TopicNearByResponse>>
}
