/*
 * Implements TopicBoostDatasource over a SharedPreferences instance supplied by the caller,
 * keeping a Gson instance alongside it. Each operation returns an RxJava Observable that wraps its
 * response type in ResultDataSource.
 */
package com.rennelin.data.boost.remote

import android.content.SharedPreferences
import com.google.gson.Gson
import com.rennelin.data.MyStockMultiActionParamsModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.boost.BoostCalculateCreditResponse
import com.rennelin.data.boost.BoostCalculateEngagementResponse
import com.rennelin.data.boost.BoostCurrentSettingResponse
import com.rennelin.data.boost.BoostDayOfWeekItem
import com.rennelin.data.boost.BoostDayOfWeekResponse
import com.rennelin.data.boost.BoostResponse
import com.rennelin.data.boost.source.TopicBoostDatasource
import com.rennelin.data.boost.summary.BoostSummaryResponse
import com.rennelin.data.boost.summary.PreviewSummaryResponse
import io.reactivex.Observable

class TopicBoostLocalDatasource(private val sharedPreferences: SharedPreferences) :
    TopicBoostDatasource {
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()
    var gson = Gson()
    override fun boostCalculateCredit(
        params: MyStockMultiActionParamsModel,
        autoType: Int,
        startDate: String,
        endDate: String,
        isMultiple: Boolean
    ): Observable<ResultDataSource<BoostCalculateCreditResponse>> {
        TODO("Not yet implemented")
    }

    override fun boostCalculateEngagement(
        params: MyStockMultiActionParamsModel,
        autoType: Int,
        startDate: String,
        endDate: String,
        creditAmount: String,
        isMultiple: Boolean
    ): Observable<ResultDataSource<BoostCalculateEngagementResponse>> {
        TODO("Not yet implemented")
    }

    override fun getBoostDayOfWeek(
        startDate: String,
        endDate: String
    ): Observable<ResultDataSource<BoostDayOfWeekResponse>> {
        TODO("Not yet implemented")
    }

    override fun sendCalculateIntelligentSummary(
        params: MyStockMultiActionParamsModel,
        autoType: Int,
        startDate: String,
        endDate: String,
        creditAmount: String,
        isMultiple: Boolean
    ): Observable<ResultDataSource<BoostSummaryResponse>> {
        TODO("Not yet implemented")
    }

    override fun sendCalculateScheduleSummary(
        params: MyStockMultiActionParamsModel,
        autoType: Int,
        startDate: String,
        endDate: String,
        list: ArrayList<BoostDayOfWeekItem>,
        isMultiple: Boolean
    ): Observable<ResultDataSource<BoostSummaryResponse>> {
        TODO("Not yet implemented")
    }

    override fun getPreviewSummary(webId: String?): Observable<ResultDataSource<PreviewSummaryResponse>> {
        TODO("Not yet implemented")
    }

    override fun saveAutomateBoost(summaryOrderId: String?): Observable<ResultDataSource<BoostResponse>> {
        TODO("Not yet implemented")
    }

    override fun getCurrentSetting(
        topicID: String,
        autoType: Int
    ): Observable<ResultDataSource<BoostCurrentSettingResponse>> {
        TODO("Not yet implemented")
    }

    override fun cancelAutomateBoost(params: MyStockMultiActionParamsModel): Observable<ResultDataSource<BoostResponse>> {
        TODO("Not yet implemented")
    }
}
