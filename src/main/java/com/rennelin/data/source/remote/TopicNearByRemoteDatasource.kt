/*
 * Fetches topics near a given topic over HTTP. Each call builds a Retrofit proxy for the private
 * API interface. It sends the user's language and id from UserProfile, plus the topic id, as query
 * parameters, and wraps the raw Response in an Observable.
 */
package com.rennelin.data.source.remote

import com.rennelin.data.UserProfile
import com.rennelin.data.source.TopicNearByDatasource
import com.rennelin.data.topicnearby.TopicNearByResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class TopicNearByRemoteDatasource(private val retrofit: Retrofit) :
    TopicNearByDatasource {
    override fun getTopicNearBy(
        userProfile: UserProfile,
        topicID: String
    ): Observable<Response<TopicNearByResponse>> {
        // memLanguage and userId are nullable. Retrofit drops a null @Query value from the URL, so
        // lang or mem_id can be missing from the request, while topic_id is always sent.
        return retrofit.create(API::class.java).getTopicNearBy(
            userProfile.memLanguage,
            userProfile.userId,
            topicID
        )
    }

    private interface API {
        @GET("api/topic/v2/topic_nearby_location")
        fun getTopicNearBy(
            @Query("lang") lang: String?,
            @Query("mem_id") memID: String?,
            @Query("topic_id") topicID: String
        ): Observable<Response<TopicNearByResponse>>
    }
}
