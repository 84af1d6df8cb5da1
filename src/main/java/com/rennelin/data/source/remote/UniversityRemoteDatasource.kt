/*
 * Requests the academy list from academy_list.php using the same member id, device id and search
 * word parameters as the transit source. It hands back the unprocessed Retrofit Response in an
 * Observable.
 */
package com.rennelin.data.source.remote

import com.rennelin.data.response.UniversityResponse
import com.rennelin.data.source.UniversityDatasource
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class UniversityRemoteDatasource(private val retrofit: Retrofit) : UniversityDatasource {
    override fun getUniversity(userId: String, deviceId: String, keySearch: String):
            Observable<Response<UniversityResponse>> {
        // No response mapping happens here, so an error status reaches the subscriber as a
        // Response rather than as an Observable error.
        return retrofit.create(API::class.java).getUniversity(userId, deviceId, keySearch)
    }

    private interface API {
        @GET("academy_list.php")
        fun getUniversity(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String,
            @Query("searchword") keySearch: String
        ): Observable<Response<UniversityResponse>>
    }
}
