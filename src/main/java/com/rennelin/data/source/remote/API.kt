/*
 * Retrofit description of the home screen endpoint, taking a member ID and a device ID as query
 * parameters.
 */
package com.rennelin.data.source.remote

import com.rennelin.data.response.HomeResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface API {
    @GET(value = "home.php")
    fun getHomeData(
        @Query("mem_id") userId: String,
        @Query("device_id") deviceId: String
    ): Observable<Response<HomeResponse>>
}
