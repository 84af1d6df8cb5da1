/*
 * Defines the auto-boost operations so that callers pass one AutoBoost object instead of separate
 * schedule fields. The implementation spreads that object into individual request parameters.
 */
package com.rennelin.data.source.autoboost

import com.rennelin.data.autoboost.AutoBoost
import com.rennelin.data.autoboost.AutoBoostCalculateResponse
import com.rennelin.data.autoboost.AutoBoostSettingResponse
import io.reactivex.Observable
import retrofit2.Response

interface AutoBoostDataSource {

    fun getCurrentSetting(deviceId: String, memberId: String, webId: String): Observable<Response<AutoBoostSettingResponse>>

    fun setCalculateSetting(deviceId: String, memberId: String, autoBoost: AutoBoost): Observable<Response<AutoBoostCalculateResponse>>
    fun setSaveSetting(deviceId: String, memberId: String, autoBoost: AutoBoost): Observable<Response<AutoBoostCalculateResponse>>


}
