/*
 * Declares one operation that fetches a HomeResponse for a given UserProfile as an Observable of a
 * Retrofit Response.
 */
package com.rennelin.data.source

import com.rennelin.data.UserProfile
import com.rennelin.data.response.HomeResponse

import io.reactivex.Observable

import retrofit2.Response

interface HomeDatasource {
    fun getHomeData(userProfile: UserProfile): Observable<Response<HomeResponse>>
}
