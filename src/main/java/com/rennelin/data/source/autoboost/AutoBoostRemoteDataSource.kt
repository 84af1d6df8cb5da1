/*
 * Implements the auto-boost data source by forwarding each call to the Retrofit service, unpacking
 * the AutoBoost model into separate string query parameters.
 */
package com.rennelin.data.source.autoboost

import com.rennelin.data.autoboost.AutoBoost
import com.rennelin.data.autoboost.AutoBoostCalculateResponse
import com.rennelin.data.autoboost.AutoBoostSettingResponse
import io.reactivex.Observable
import retrofit2.Response

class AutoBoostRemoteDataSource (
    private val autoBoostAPIService: AutoBoostAPIService
) : AutoBoostDataSource{

    override fun getCurrentSetting(deviceId: String, memberId: String, webId: String): Observable<Response<AutoBoostSettingResponse>> {
        return autoBoostAPIService.getCurrentSetting(deviceId, memberId, webId)
    }

    /**
     * Only the schedule fields of autoBoost (start date, end date, date, time) are sent; its webId
     * and status are not used here.
     */
    override fun setCalculateSetting(deviceId: String, memberId: String, autoBoost: AutoBoost): Observable<Response<AutoBoostCalculateResponse>> {
        return autoBoostAPIService.setCalculateSetting(
            deviceId, memberId,
            autoBoost.startDate,autoBoost.endDate,autoBoost.date,autoBoost.time
        )
    }

    /**
     * The arguments are positional and all Strings, so their order must match setSaveSetting's
     * parameter list; a swap would still compile but would send values under the wrong query keys.
     */
    override fun setSaveSetting(deviceId: String, memberId: String, autoBoost: AutoBoost): Observable<Response<AutoBoostCalculateResponse>> {
        return autoBoostAPIService.setSaveSetting(
            deviceId, memberId, autoBoost.webId,autoBoost.status,autoBoost.startDate,autoBoost.endDate,autoBoost.date,autoBoost.time
        )
    }

}
