/*
 * Gives the app one entry point for auto-boost requests and passes each call straight to the
 * remote data source. It adds no caching, retries or transformation, so each returned Observable
 * is the network call itself.
 */
package com.rennelin.data.source.autoboost

import com.rennelin.data.autoboost.AutoBoost
import com.rennelin.data.autoboost.AutoBoostCalculateResponse
import com.rennelin.data.autoboost.AutoBoostSettingResponse
import io.reactivex.Observable
import retrofit2.Response

/**
 * Depends on the concrete remote class rather than the AutoBoostDataSource interface, so another
 * source cannot be supplied without changing this constructor.
 */
class AutoBoostRepository(
    private val autoBoostRemoteDataSource: AutoBoostRemoteDataSource
){
    fun getCurrentSettingAutoBoost(deviceId: String, memberId: String, webId: String): Observable<Response<AutoBoostSettingResponse>> {
        return autoBoostRemoteDataSource.getCurrentSetting(deviceId, memberId, webId)
    }

    fun setCalculateSettingAutoBoost(deviceId: String, memberId: String, autoBoost: AutoBoost): Observable<Response<AutoBoostCalculateResponse>> {
        return autoBoostRemoteDataSource.setCalculateSetting(deviceId, memberId, autoBoost)
    }

    fun setSaveSettingAutoBoost(deviceId: String, memberId: String, autoBoost: AutoBoost): Observable<Response<AutoBoostCalculateResponse>> {
        return autoBoostRemoteDataSource.setSaveSetting(deviceId, memberId, autoBoost)
    }

}
