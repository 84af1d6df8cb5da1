/*
 * Declares the Retrofit endpoints for auto-boost: reading the current setting, asking the server
 * to calculate a schedule, and saving it. Each call returns an RxJava Observable that wraps the
 * raw Retrofit Response, so the HTTP status and error body reach the caller as values rather than
 * as stream errors.
 */
package com.rennelin.data.source.autoboost

import com.rennelin.data.autoboost.AutoBoostCalculateResponse
import com.rennelin.data.autoboost.AutoBoostSettingResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AutoBoostAPIService {

    @GET("living_autoboost_current.php")
    fun getCurrentSetting(
        @Query("device_id") deviceId: String,
        @Query("mem_id") memberId: String,
        @Query("web_id") webId: String
    ): Observable<Response<AutoBoostSettingResponse>>

    @POST("living_autoboost_calculate.php")
    fun setCalculateSetting(
        @Query("device_id") deviceId: String,
        @Query("mem_id") memberId: String,
        @Query("auto_startdate") startDate: String,
        @Query("auto_enddate") endDate: String,
        @Query("auto_date") date: String,
        @Query("auto_time") time: String
    ): Observable<Response<AutoBoostCalculateResponse>>

    @POST("living_autoboost_save.php")
    fun setSaveSetting(
        @Query("device_id") deviceId: String,
        @Query("mem_id") memberId: String,
        @Query("web_id") webId: String,
        @Query("auto_status") status: String,
        @Query("auto_startdate") startDate: String,
        @Query("auto_enddate") endDate: String,
        @Query("auto_date") date: String,
        @Query("auto_time") time: String
    ): Observable<Response<AutoBoostCalculateResponse>>
}
