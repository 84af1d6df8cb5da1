/*
 * Fulfils TopicBoostDatasource by delegation: every override forwards its arguments, in the same
 * order and unchanged, to the matching method of TopicBoostRemoteDatasource and returns that
 * Observable as is. No caching, mapping or threading is added here, so errors, scheduling and
 * response shape all come from the remote side. Callers depend on the interface, so another
 * TopicBoostDatasource can replace this repository.
 */
package com.rennelin.data.boost.source

import com.rennelin.data.MyStockMultiActionParamsModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.boost.BoostCalculateCreditResponse
import com.rennelin.data.boost.BoostCalculateEngagementResponse
import com.rennelin.data.boost.BoostCurrentSettingResponse
import com.rennelin.data.boost.BoostDayOfWeekItem
import com.rennelin.data.boost.BoostDayOfWeekResponse
import com.rennelin.data.boost.BoostResponse
import com.rennelin.data.boost.remote.TopicBoostLocalDatasource
import com.rennelin.data.boost.remote.TopicBoostRemoteDatasource
import com.rennelin.data.boost.summary.BoostSummaryResponse
import com.rennelin.data.boost.summary.PreviewSummaryResponse
import io.reactivex.Observable

/**
 * The constructor holds the only state; the repository keeps no results between calls, so each
 * call reaches remoteDatasource again.
 */
class TopicBoostRepository (
    private val remoteDatasource: TopicBoostRemoteDatasource,
    private val localDatasource: TopicBoostLocalDatasource
) : TopicBoostDatasource {

    /**
     * Arguments pass through in declaration order; swapping startDate and endDate here would
     * silently reverse the range, because both are Strings.
     */
    override fun boostCalculateCredit(
        params: MyStockMultiActionParamsModel,
        autoType: Int,
        startDate: String,
        endDate: String,
        isMultiple: Boolean
    ): Observable<ResultDataSource<BoostCalculateCreditResponse>> = remoteDatasource.boostCalculateCredit(params, autoType, startDate, endDate, isMultiple)

    /**
     * creditAmount travels as a String all the way to the remote call; no parsing or validation
     * happens at this layer.
     */
    override fun boostCalculateEngagement(params: MyStockMultiActionParamsModel, autoType: Int, startDate: String, endDate: String, creditAmount: String, isMultiple: Boolean): Observable<ResultDataSource<BoostCalculateEngagementResponse>> =
        remoteDatasource.boostCalculateEngagement(params, autoType, startDate, endDate, creditAmount, isMultiple)

    override fun getBoostDayOfWeek(
        startDate: String,
        endDate: String
    ): Observable<ResultDataSource<BoostDayOfWeekResponse>>  = remoteDatasource.getBoostDayOfWeek(startDate, endDate)

    override fun sendCalculateIntelligentSummary(
        params: MyStockMultiActionParamsModel,
        autoType: Int,
        startDate: String,
        endDate: String,
        creditAmount: String,
        isMultiple: Boolean
    ): Observable<ResultDataSource<BoostSummaryResponse>> = remoteDatasource.sendCalculateIntelligentSummary(params, autoType, startDate, endDate, creditAmount, isMultiple)

    /**
     * The caller's ArrayList is passed on without a copy.
     */
    override fun sendCalculateScheduleSummary(
        params: MyStockMultiActionParamsModel,
        autoType: Int,
        startDate: String,
        endDate: String,
        list: java.util.ArrayList<BoostDayOfWeekItem>,
        isMultiple: Boolean
    ): Observable<ResultDataSource<BoostSummaryResponse>> = remoteDatasource.sendCalculateScheduleSummary(params, autoType, startDate, endDate, list, isMultiple)

    /**
     * A null webId or summaryOrderId is forwarded as is; this layer applies no null check.
     */
    override fun getPreviewSummary(webId: String?): Observable<ResultDataSource<PreviewSummaryResponse>> = remoteDatasource.getPreviewSummary(webId)

    override fun saveAutomateBoost(summaryOrderId: String?): Observable<ResultDataSource<BoostResponse>> = remoteDatasource.saveAutomateBoost(summaryOrderId)

    override fun getCurrentSetting(
        topicID: String,
        autoType: Int
    ): Observable<ResultDataSource<BoostCurrentSettingResponse>> = remoteDatasource.getCurrentSetting(topicID, autoType)

  override fun cancelAutomateBoost(params: MyStockMultiActionParamsModel): Observable<ResultDataSource<BoostResponse>> = remoteDatasource.cancelAutomateBoost(params)

}
