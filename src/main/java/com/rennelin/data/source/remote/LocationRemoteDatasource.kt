/*
 * Fetches zone lists from zone_list.php through a private Retrofit interface, either with only the
 * user's identity or with added paging values, and returns each Observable without subscribing to
 * it.
 */
package com.rennelin.data.source.remote

import com.rennelin.data.UserProfile
import com.rennelin.data.response.LocationResponse
import com.rennelin.data.source.LocationDatasource

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class LocationRemoteDatasource(val retrofit: Retrofit) : LocationDatasource {
    override fun getLocationList(userProfile: UserProfile): Observable<Response<LocationResponse>> {
        return retrofit.create(API::class.java).getLocationList(userProfile.userId,
            userProfile.deviceID)
    }

    /**
     * Sends the same request as getLocationList plus pagelimit and currentpage, passed through as
     * strings; both methods call one script, which sees only whether the paging keys are present.
     */
    override fun getAllLocationList(pageLimit: String,
                                     currentPage: String,
                                     userProfile: UserProfile
    ): Observable<Response<LocationResponse>> {
        return retrofit.create(API::class.java).getAllLocationList(
            pageLimit,
            currentPage,
            userProfile.userId,
            userProfile.deviceID)
    }

    private interface API {
        @GET("zone_list.php")
        fun getLocationList(@Query("mem_id") userID: String,
                            @Query("device_id") deviceID: String): Observable<Response<LocationResponse>>

        @GET("zone_list.php")
        fun getAllLocationList(@Query("pagelimit") pageLimit: String,
                               @Query("currentpage") currentPage: String,
                               @Query("mem_id") userID: String,
                               @Query("device_id") deviceID: String): Observable<Response<LocationResponse>>
    }
}
