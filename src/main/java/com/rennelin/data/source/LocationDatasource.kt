/*
 * Declares the two location lookups, each returning an RxJava Observable of a Retrofit Response.
 */
package com.rennelin.data.source

import com.rennelin.data.UserProfile
import com.rennelin.data.response.LocationResponse

import io.reactivex.Observable

import retrofit2.Response

interface LocationDatasource {

    /**
     * The paging values are Strings here, not Ints.
     */
    fun getAllLocationList(
        pageLimit: String,
        currentPage: String,
        userProfile: UserProfile
    ): Observable<Response<LocationResponse>>


    fun getLocationList(
        userProfile: UserProfile
    ): Observable<Response<LocationResponse>>
}
