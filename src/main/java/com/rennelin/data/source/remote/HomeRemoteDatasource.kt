/*
 * Fetches home data for a user by creating a Retrofit API proxy per call and passing the profile's
 * user id and device id, returning the unsubscribed Observable.
 */
package com.rennelin.data.source.remote

import com.rennelin.data.UserProfile
import com.rennelin.data.response.HomeResponse
import com.rennelin.data.source.HomeDatasource
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit

class HomeRemoteDatasource(private var retrofit: Retrofit) : HomeDatasource {

    override fun getHomeData(userProfile: UserProfile): Observable<Response<HomeResponse>> =
        retrofit.create(API::class.java).getHomeData(userProfile.userId, userProfile.deviceID)
}
