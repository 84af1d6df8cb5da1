/*
 * Requests the transit list from transit_list.php. It sends member id, device id and search word
 * as query parameters and returns the raw Retrofit Response in an Observable, so callers check
 * HTTP status themselves.
 */
package com.rennelin.data.source.remote

import com.rennelin.data.response.TransitResponse
import com.rennelin.data.source.TransitDatasource
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class TransitRemoteDatasource(private val retrofit: Retrofit) : TransitDatasource {
    override fun getTransit(userId: String, deviceId: String, keySearch: String): Observable<Response<TransitResponse>> {
        // A new proxy is created on every call. All three arguments are non-null, so each request
        // carries mem_id, device_id and searchword.
        return retrofit.create(API::class.java).getTransit(userId, deviceId, keySearch)
    }

    private interface API {
        @GET("transit_list.php")
        fun getTransit(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String,
            @Query("searchword") keySearch: String
        ): Observable<Response<TransitResponse>>
    }
}
